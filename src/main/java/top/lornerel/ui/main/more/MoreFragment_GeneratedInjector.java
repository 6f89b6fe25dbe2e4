/*
 * Declares one method that receives a MoreFragment to be filled with its dependencies.
 */
package top.lornerel.ui.main.more;

public interface MoreFragment_GeneratedInjector {
    void injectMoreFragment(MoreFragment data);
}
