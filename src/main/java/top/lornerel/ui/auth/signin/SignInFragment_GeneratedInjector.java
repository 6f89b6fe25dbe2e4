/*
 * Declares the method a Dagger component uses to fill a SignInFragment's injected fields.
 */
package top.lornerel.ui.auth.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment fragment);
}
