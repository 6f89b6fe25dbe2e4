/*
 * Declares the single method through which an AdsDialog receives its injected fields.
 */
package top.lornerel.ui.utils;

public interface AdsDialog_GeneratedInjector {
  void injectAdsDialog(AdsDialog adsDialog);
}
