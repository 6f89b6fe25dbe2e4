/*
 * Declares one method that receives a MatchDetailFragment to be filled with its dependencies.
 */
package top.lornerel.ui.match;

public interface MatchDetailFragment_GeneratedInjector {
    void injectMatchDetailFragment(MatchDetailFragment matchDetailFragment);
}
