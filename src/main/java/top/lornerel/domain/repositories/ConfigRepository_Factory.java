/*
 * Dagger factory for ConfigRepository: it holds a provider of ConfigService, and on each get() it
 * asks that provider for a service and builds a new repository around it.
 */
package top.lornerel.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.services.ConfigService;

@SuppressWarnings("ALL")
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ConfigService> configServiceProvider;

  public ConfigRepository_Factory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public ConfigRepository get() {
    return newInstance(configServiceProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<ConfigService> configServiceProvider) {
    return new ConfigRepository_Factory(configServiceProvider);
  }

  /**
   * Builds a repository from a service the caller already holds, without any provider; get() also
   * goes through here.
   */
  public static ConfigRepository newInstance(ConfigService configService) {
    return new ConfigRepository(configService);
  }
}
