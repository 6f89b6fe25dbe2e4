/*
 * Fills the three dependency fields of an existing FcmService: the impression-logging use case,
 * the FcmHelper and the ActivitiesTracker. The providers are kept from construction or from
 * create. injectMembers pulls one value from each provider and hands it to a static setter, which
 * writes the field directly.
 */
package top.lornerel.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.ActivitiesTracker;
import top.lornerel.domain.usecases.fcm.FcmLogImpressionUseCase;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  private final Provider<FcmLogImpressionUseCase> logImpressionUseCaseProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<ActivitiesTracker> activitiesTrackerProvider;

  public FcmService_MembersInjector(Provider<FcmLogImpressionUseCase> logImpressionUseCaseProvider,
      Provider<FcmHelper> fcmHelperProvider,
      Provider<ActivitiesTracker> activitiesTrackerProvider) {
    this.logImpressionUseCaseProvider = logImpressionUseCaseProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.activitiesTrackerProvider = activitiesTrackerProvider;
  }

  public static MembersInjector<FcmService> create(
      Provider<FcmLogImpressionUseCase> logImpressionUseCaseProvider,
      Provider<FcmHelper> fcmHelperProvider,
      Provider<ActivitiesTracker> activitiesTrackerProvider) {
    return new FcmService_MembersInjector(logImpressionUseCaseProvider, fcmHelperProvider, activitiesTrackerProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // Fields are set in this order: logging use case, helper, tracker. Each provider is queried on
    // every call, so injecting the same service twice overwrites all three fields with whatever
    // the providers return then.
    injectLogImpressionUseCase(instance, logImpressionUseCaseProvider.get());
    injectFcmHelper(instance, fcmHelperProvider.get());
    injectActivitiesTracker(instance, activitiesTrackerProvider.get());
  }

  /**
   * The static setters write the package-visible fields without touching any provider, so a caller
   * holding a value can set one field on its own.
   */
  public static void injectLogImpressionUseCase(FcmService instance,
      FcmLogImpressionUseCase logImpressionUseCase) {
    instance.logImpressionUseCase = logImpressionUseCase;
  }

  public static void injectFcmHelper(FcmService instance, FcmHelper fcmHelper) {
    instance.fcmHelper = fcmHelper;
  }

  public static void injectActivitiesTracker(FcmService instance,
      ActivitiesTracker activitiesTracker) {
    instance.activitiesTracker = activitiesTracker;
  }
}
