/*
 * Declares the method a Dagger component uses to inject an FcmService instance.
 */
package top.lornerel.fcm;

public interface FcmService_GeneratedInjector {
  void injectFcmService(FcmService service);
}
