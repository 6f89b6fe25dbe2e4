/*
 * Dagger factory for GetConfigUseCase, which needs three collaborators: a ConfigRepository, an
 * AppConfigManager and a DevicePref. The factory stores a provider for each, and get() resolves
 * them in that order and passes them by position to newInstance, which builds a new use case per
 * call.
 */
package top.lornerel.domain.usecases.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.ConfigRepository;
import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.prefs.DevicePref;

@SuppressWarnings("ALL")
public final class GetConfigUseCase_Factory implements Factory<GetConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<DevicePref> devicePrefProvider;

  public GetConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<DevicePref> devicePrefProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.devicePrefProvider = devicePrefProvider;
  }

  @Override
  public GetConfigUseCase get() {
    // Argument order matches the GetConfigUseCase constructor: repository, manager, then prefs.
    // Because the three types differ, swapping two of them would fail to compile rather than
    // silently pass a value to the wrong parameter.
    return newInstance(configRepositoryProvider.get(), appConfigManagerProvider.get(), devicePrefProvider.get());
  }

  public static GetConfigUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<DevicePref> devicePrefProvider) {
    return new GetConfigUseCase_Factory(configRepositoryProvider, appConfigManagerProvider, devicePrefProvider);
  }

  /**
   * Bypasses all three providers, so the caller must supply every collaborator itself.
   */
  public static GetConfigUseCase newInstance(ConfigRepository configRepository,
      AppConfigManager appConfigManager, DevicePref devicePref) {
    return new GetConfigUseCase(configRepository, appConfigManager, devicePref);
  }
}
