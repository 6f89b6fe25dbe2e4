/*
 * Declares the single method through which a SplashActivity receives its injected fields.
 */
package top.lornerel.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
