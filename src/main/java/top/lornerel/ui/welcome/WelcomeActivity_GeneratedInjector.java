/*
 * Declares the single method through which a WelcomeActivity receives its injected fields.
 */
package top.lornerel.ui.welcome;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
