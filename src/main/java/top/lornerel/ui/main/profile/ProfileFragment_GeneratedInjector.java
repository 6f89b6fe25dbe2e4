/*
 * Declares one method that receives a ProfileFragment to be filled with its dependencies.
 */
package top.lornerel.ui.main.profile;

public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment data);
}
