package top.lornerel.ui.auth.signup;

/**
 * Entry point through which a SignUpFragment receives its field injections.
 */
public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment fragment);
}
