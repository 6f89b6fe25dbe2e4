/*
 * Declares the one inject method that SingletonC gains for VeBoApplication.
 */
package top.lornerel;

public interface VeBoApplication_GeneratedInjector {
  void injectVeBoApplication(VeBoApplication veBoApplication);
}
