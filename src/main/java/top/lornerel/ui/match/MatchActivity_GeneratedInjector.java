/*
 * Declares one method that receives a MatchActivity to be filled with its dependencies.
 */
package top.lornerel.ui.match;

public interface MatchActivity_GeneratedInjector {
    void injectMatchActivity(MatchActivity data);
}
