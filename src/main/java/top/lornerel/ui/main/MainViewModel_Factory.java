/*
 * Builds MainViewModel objects from six dependencies: a SavedStateHandle; use cases for the day's
 * matches, FCM token sync and config fetch; an FCM helper; and the app-config manager. The factory
 * holds one provider per constructor argument. get pulls a value from each and passes them in
 * constructor order to newInstance, which calls the MainViewModel constructor. create is the
 * static way to wire the factory, and newInstance can be called directly when the objects are
 * already at hand.
 */
package top.lornerel.ui.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.usecases.GetAllMatchesOfDayUseCase;
import top.lornerel.domain.usecases.config.GetConfigUseCase;
import top.lornerel.domain.usecases.fcm.SyncFcmTokenUseCase;
import top.lornerel.fcm.FcmHelper;
import top.lornerel.managers.AppConfigManager;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAllMatchesOfDayUseCase> getAllMatchesOfDayUseCaseProvider;

  private final Provider<SyncFcmTokenUseCase> syncFcmTokenUseCaseProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public MainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAllMatchesOfDayUseCase> getAllMatchesOfDayUseCaseProvider,
      Provider<SyncFcmTokenUseCase> syncFcmTokenUseCaseProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<AppConfigManager> appConfigManagerProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAllMatchesOfDayUseCaseProvider = getAllMatchesOfDayUseCaseProvider;
    this.syncFcmTokenUseCaseProvider = syncFcmTokenUseCaseProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // The order of these get calls must match the MainViewModel constructor's parameter order.
    // Each call to get returns a new view model, and a provider that throws aborts the whole
    // construction.
    return newInstance(savedStateHandleProvider.get(), getAllMatchesOfDayUseCaseProvider.get(), syncFcmTokenUseCaseProvider.get(), fcmHelperProvider.get(), appConfigManagerProvider.get(), getConfigUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAllMatchesOfDayUseCase> getAllMatchesOfDayUseCaseProvider,
      Provider<SyncFcmTokenUseCase> syncFcmTokenUseCaseProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<AppConfigManager> appConfigManagerProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new MainViewModel_Factory(savedStateHandleProvider, getAllMatchesOfDayUseCaseProvider, syncFcmTokenUseCaseProvider, fcmHelperProvider, appConfigManagerProvider, getConfigUseCaseProvider);
  }

  /**
   * This is the only place here that calls the MainViewModel constructor. If the constructor's
   * parameter list changes, this method, get, create and the provider fields all need the same
   * argument in the same position.
   */
  public static MainViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAllMatchesOfDayUseCase getAllMatchesOfDayUseCase,
      SyncFcmTokenUseCase syncFcmTokenUseCase, FcmHelper fcmHelper,
      AppConfigManager appConfigManager, GetConfigUseCase getConfigUseCase) {
    return new MainViewModel(savedStateHandle, getAllMatchesOfDayUseCase, syncFcmTokenUseCase, fcmHelper, appConfigManager, getConfigUseCase);
  }
}
