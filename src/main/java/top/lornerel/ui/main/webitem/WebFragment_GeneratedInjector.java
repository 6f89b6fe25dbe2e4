/*
 * Declares one method that receives a WebFragment to be filled with its dependencies.
 */
package top.lornerel.ui.main.webitem;

public interface WebFragment_GeneratedInjector {
    void injectWebFragment(WebFragment data);
}
