/*
 * Copies three dependencies into a VeBoApplication by writing its fields directly, which needs
 * those fields to be visible within package top.lornerel. injectMembers pulls one value from each
 * provider in a fixed order: use case, match manager, then activities tracker. It hands each value
 * to a static setter that can also be called on its own.
 */
package top.lornerel;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.domain.usecases.GetLiveMatchesUseCase;
import top.lornerel.managers.MatchManager;

public final class VeBoApplication_MembersInjector implements MembersInjector<VeBoApplication> {
  private final Provider<GetLiveMatchesUseCase> getLiveMatchesUseCaseProvider;

  private final Provider<MatchManager> matchManagerProvider;

  private final Provider<ActivitiesTracker> activitiesTrackerProvider;

  public VeBoApplication_MembersInjector(
      Provider<GetLiveMatchesUseCase> getLiveMatchesUseCaseProvider,
      Provider<MatchManager> matchManagerProvider,
      Provider<ActivitiesTracker> activitiesTrackerProvider) {
    this.getLiveMatchesUseCaseProvider = getLiveMatchesUseCaseProvider;
    this.matchManagerProvider = matchManagerProvider;
    this.activitiesTrackerProvider = activitiesTrackerProvider;
  }

  /**
   * A static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<VeBoApplication> create(
      Provider<GetLiveMatchesUseCase> getLiveMatchesUseCaseProvider,
      Provider<MatchManager> matchManagerProvider,
      Provider<ActivitiesTracker> activitiesTrackerProvider) {
    return new VeBoApplication_MembersInjector(getLiveMatchesUseCaseProvider, matchManagerProvider, activitiesTrackerProvider);
  }

  @Override
  public void injectMembers(VeBoApplication instance) {
    // get() runs on every injectMembers call; whether it yields a fresh object depends on how the
    // provider's binding is scoped.
    injectGetLiveMatchesUseCase(instance, getLiveMatchesUseCaseProvider.get());
    injectMatchManager(instance, matchManagerProvider.get());
    injectActivitiesTracker(instance, activitiesTrackerProvider.get());
  }

  /**
   * Static so that a value obtained elsewhere can be assigned without building an injector; a null
   * argument is stored as is.
   */
  public static void injectGetLiveMatchesUseCase(VeBoApplication instance,
      GetLiveMatchesUseCase getLiveMatchesUseCase) {
    instance.getLiveMatchesUseCase = getLiveMatchesUseCase;
  }

  public static void injectMatchManager(VeBoApplication instance, MatchManager matchManager) {
    instance.matchManager = matchManager;
  }

  public static void injectActivitiesTracker(VeBoApplication instance,
      ActivitiesTracker activitiesTracker) {
    instance.activitiesTracker = activitiesTracker;
  }
}
