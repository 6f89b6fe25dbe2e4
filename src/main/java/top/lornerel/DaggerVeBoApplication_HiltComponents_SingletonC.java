/*
 * Wires the app's object graph with Dagger and Hilt. A root component holds ten objects that are
 * each created once, on first use: Retrofit, the two preference stores, the managers, analytics
 * and similar. Nested component classes for the retained-activity, activity, fragment, view,
 * ViewModel and service scopes reach back to the root for those objects. Construction starts from
 * Builder, which requires an ApplicationContextModule, the source of every Context-dependent
 * object. Repositories, network services, use cases, adapters and ViewModels are built fresh on
 * every request, and each SwitchingProvider turns an integer id into one factory call, so the ids
 * handed out in the initialize methods must match its switch cases.
 */
package top.lornerel;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

import top.lornerel.di.AppModule;
import top.lornerel.di.AppModule_ActivitiesTrackerFactory;
import top.lornerel.di.AppModule_AnalyticsFactory;
import top.lornerel.di.AppModule_AppConfigManagerFactory;
import top.lornerel.di.AppModule_DevicePrefFactory;
import top.lornerel.di.AppModule_FcmHelperFactory;
import top.lornerel.di.AppModule_MatchManagerFactory;
import top.lornerel.di.AppModule_PipUtilsFactory;
import top.lornerel.di.AppModule_ProvideUserManagerFactory;
import top.lornerel.di.AppModule_UserPrefFactory;
import top.lornerel.di.ServiceBuilder;
import top.lornerel.di.ServiceBuilder_ProvideConfigServiceFactory;
import top.lornerel.di.ServiceBuilder_ProvideFirebaseServiceFactory;
import top.lornerel.di.ServiceBuilder_ProvideMatchServiceFactory;
import top.lornerel.di.ServiceBuilder_ProvideRetrofitFactory;
import top.lornerel.di.ServiceBuilder_ProvideUserServiceFactory;
import top.lornerel.domain.repositories.ConfigRepository;
import top.lornerel.domain.repositories.FirebaseRepository;
import top.lornerel.domain.repositories.MatchRepository;
import top.lornerel.domain.repositories.UserRepository;
import top.lornerel.domain.services.ConfigService;
import top.lornerel.domain.services.FirebaseService;
import top.lornerel.domain.services.MatchService;
import top.lornerel.domain.services.UserService;
import top.lornerel.domain.usecases.GetAllMatchesOfDayUseCase;
import top.lornerel.domain.usecases.GetLiveMatchDetailUseCase;
import top.lornerel.domain.usecases.GetLiveMatchesUseCase;
import top.lornerel.domain.usecases.GetMatchDetailUseCase;
import top.lornerel.domain.usecases.GetMatchMetaDetailUseCase;
import top.lornerel.domain.usecases.GetMatchStatisticsUseCase;
import top.lornerel.domain.usecases.config.GetConfigUseCase;
import top.lornerel.domain.usecases.fcm.FcmLogImpressionUseCase;
import top.lornerel.domain.usecases.fcm.SyncFcmTokenUseCase;
import top.lornerel.domain.usecases.user.FetchMyProfileUseCase;
import top.lornerel.domain.usecases.user.SignInUseCase;
import top.lornerel.domain.usecases.user.SignUpUseCase;
import top.lornerel.fcm.Analytics;
import top.lornerel.fcm.FcmHelper;
import top.lornerel.fcm.FcmService;
import top.lornerel.fcm.FcmService_MembersInjector;
import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.MatchManager;
import top.lornerel.managers.UserManager;
import top.lornerel.managers.prefs.DevicePref;
import top.lornerel.managers.prefs.UserPref;
import top.lornerel.ui.auth.signin.SignInFragment;
import top.lornerel.ui.auth.signin.SignInFragment_MembersInjector;
import top.lornerel.ui.auth.signin.SignInViewModel;
import top.lornerel.ui.auth.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import top.lornerel.ui.auth.signup.SignUpFragment;
import top.lornerel.ui.auth.signup.SignUpViewModel;
import top.lornerel.ui.auth.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import top.lornerel.ui.main.MainActivity;
import top.lornerel.ui.main.MainActivity_MembersInjector;
import top.lornerel.ui.main.MainViewModel;
import top.lornerel.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import top.lornerel.ui.main.datepicker.DatePicker2Fragment;
import top.lornerel.ui.main.datepicker.DatePicker2Fragment_MembersInjector;
import top.lornerel.ui.main.datepicker.MonthAdapter;
import top.lornerel.ui.main.live.AllLiveDateFragment;
import top.lornerel.ui.main.live.AllLiveDateFragment_MembersInjector;
import top.lornerel.ui.main.live.FinishedFragment;
import top.lornerel.ui.main.live.FinishedFragment_MembersInjector;
import top.lornerel.ui.main.live.LiveDateFragment;
import top.lornerel.ui.main.live.LiveDateFragment_MembersInjector;
import top.lornerel.ui.main.live.LiveFragment;
import top.lornerel.ui.main.live.LiveFragment_MembersInjector;
import top.lornerel.ui.main.live.LiveListFragment;
import top.lornerel.ui.main.live.LiveListFragment_MembersInjector;
import top.lornerel.ui.main.live.LiveViewModel;
import top.lornerel.ui.main.live.LiveViewModel_HiltModules_KeyModule_ProvideFactory;
import top.lornerel.ui.main.live.OnLiveFragment;
import top.lornerel.ui.main.live.OnLiveFragment_MembersInjector;
import top.lornerel.ui.main.live.OnLiveTabFragment;
import top.lornerel.ui.main.live.OnLiveTabFragment_MembersInjector;
import top.lornerel.ui.main.live.adapters.MatchAdapter;
import top.lornerel.ui.main.live.adapters.MatchWithHeaderAdapter;
import top.lornerel.ui.main.more.MoreFragment;
import top.lornerel.ui.main.more.MoreFragment_MembersInjector;
import top.lornerel.ui.main.more.MoreViewModel;
import top.lornerel.ui.main.more.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import top.lornerel.ui.main.profile.ProfileFragment;
import top.lornerel.ui.main.webitem.WebFragment;
import top.lornerel.ui.main.webitem.WebFragment_MembersInjector;
import top.lornerel.ui.match.MatchActivity;
import top.lornerel.ui.match.MatchActivity_MembersInjector;
import top.lornerel.ui.match.MatchDetailFragment;
import top.lornerel.ui.match.MatchDetailFragment_MembersInjector;
import top.lornerel.ui.match.MatchDetailViewModel;
import top.lornerel.ui.match.MatchDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import top.lornerel.ui.match.tabs.history.MatchHistoryTabFragment;
import top.lornerel.ui.match.tabs.history.MatchHistoryTabFragment_MembersInjector;
import top.lornerel.ui.match.tabs.livetab.MatchLiveTabFragment;
import top.lornerel.ui.match.tabs.livetab.MatchLiveTabFragment_MembersInjector;
import top.lornerel.ui.match.tabs.livetab.TimelineAdapter;
import top.lornerel.ui.match.tabs.rank.MatchRankTabFragment;
import top.lornerel.ui.match.tabs.statistic.MatchStatisticsTabFragment;
import top.lornerel.ui.match.tabs.statistic.MatchStatisticsTabFragment_MembersInjector;
import top.lornerel.ui.match.tabs.statistic.StatisticAdapter;
import top.lornerel.ui.splash.SplashActivity;
import top.lornerel.ui.splash.SplashActivity_MembersInjector;
import top.lornerel.ui.splash.SplashViewModel;
import top.lornerel.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import top.lornerel.ui.utils.AdsDialog;
import top.lornerel.ui.utils.IntentActivity;
import top.lornerel.ui.welcome.WelcomeActivity;
import top.lornerel.ui.welcome.WelcomeActivity_MembersInjector;
import top.lornerel.utils.PiPUtils;

/**
 * Root component. Every nested component class receives this instance as singletonC and reads its
 * provider fields and private factory methods directly. So a new singleton must be added as a
 * field here, assigned in initialize, and given a SwitchingProvider case before any child can use
 * it.
 */
public final class DaggerVeBoApplication_HiltComponents_SingletonC extends VeBoApplication_HiltComponents.SingletonC {
  /**
   * Source of the application Context for every Context-dependent factory below and of the
   * Application that ActivityCImpl passes to the ViewModel factory. It is assigned once in the
   * constructor and never replaced.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference passed to every SwitchingProvider and child builder so they can call back into
   * this component's private members.
   */
  private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Each Provider field in this block holds a DoubleCheck wrapper around a SwitchingProvider. The
   * first get() builds the object and every later get() returns that same instance, even across
   * threads, for the lifetime of this component.
   */
  private Provider<UserPref> userPrefProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<DevicePref> devicePrefProvider;

  private Provider<FcmHelper> fcmHelperProvider;

  private Provider<AppConfigManager> appConfigManagerProvider;

  /**
   * Retrofit depends on UserManager, FcmHelper, AppConfigManager and DevicePref. The first get()
   * on this provider therefore also creates those four, and UserPref behind UserManager, if they
   * do not exist yet.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<MatchManager> matchManagerProvider;

  private Provider<ActivitiesTracker> activitiesTrackerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<PiPUtils> pipUtilsProvider;

  /**
   * Private: only Builder.build reaches this constructor, and only after it has checked that the
   * context module is present.
   */
  private DaggerVeBoApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // All provider fields are filled before the constructor returns. Any child component or
    // injector reading them afterwards therefore never sees a null field.
    initialize(applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments does not set creation order, because DoubleCheck builds nothing
   * until get() and all ten fields are assigned by then. Each id must match a case in
   * SwitchingProvider.get: id 0 resolves to retrofit(), id 6 to the MatchManager factory. A wrong
   * but existing id would return an object of the wrong type, failing with ClassCastException
   * where it is used; an unknown id throws AssertionError on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApplicationContextModule applicationContextModuleParam) {
    this.userPrefProvider = DoubleCheck.provider(new SwitchingProvider<UserPref>(singletonC, 2));
    this.provideUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(singletonC, 1));
    this.devicePrefProvider = DoubleCheck.provider(new SwitchingProvider<DevicePref>(singletonC, 4));
    this.fcmHelperProvider = DoubleCheck.provider(new SwitchingProvider<FcmHelper>(singletonC, 3));
    this.appConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigManager>(singletonC, 5));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 0));
    this.matchManagerProvider = DoubleCheck.provider(new SwitchingProvider<MatchManager>(singletonC, 6));
    this.activitiesTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ActivitiesTracker>(singletonC, 7));
    this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonC, 8));
    this.pipUtilsProvider = DoubleCheck.provider(new SwitchingProvider<PiPUtils>(singletonC, 9));
  }

  /**
   * Builds a new UserPref on every call. Only the SwitchingProvider behind userPrefProvider calls
   * it, and DoubleCheck caches the result, so in practice it runs once per component.
   */
  private UserPref userPref() {
    return AppModule_UserPrefFactory.userPref(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * UserManager is given the cached UserPref, so both share the single preference instance.
   */
  private UserManager userManager() {
    return AppModule_ProvideUserManagerFactory.provideUserManager(userPrefProvider.get());
  }

  /**
   * DevicePref is the most shared singleton here. FcmHelper, AppConfigManager, Retrofit,
   * GetConfigUseCase and several activities and fragments all receive this one instance.
   */
  private DevicePref devicePref() {
    return AppModule_DevicePrefFactory.devicePref(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * FcmHelper and AppConfigManager are both built around the same DevicePref taken from
   * devicePrefProvider.
   */
  private FcmHelper fcmHelper() {
    return AppModule_FcmHelperFactory.fcmHelper(devicePrefProvider.get());
  }

  private AppConfigManager appConfigManager() {
    return AppModule_AppConfigManagerFactory.appConfigManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), devicePrefProvider.get());
  }

  /**
   * Trace of the first call: provideUserManagerProvider.get() creates UserPref and then
   * UserManager. fcmHelperProvider.get() creates DevicePref and then FcmHelper.
   * appConfigManagerProvider.get() reuses that DevicePref, and the final devicePrefProvider.get()
   * returns the same object again. No creation loop arises, because none of the four depends on
   * Retrofit.
   */
  private Retrofit retrofit() {
    return ServiceBuilder_ProvideRetrofitFactory.provideRetrofit(provideUserManagerProvider.get(), fcmHelperProvider.get(), appConfigManagerProvider.get(), devicePrefProvider.get());
  }

  /**
   * A new MatchService is produced on each call, always from the one cached Retrofit.
   */
  private MatchService matchService() {
    return ServiceBuilder_ProvideMatchServiceFactory.provideMatchService(provideRetrofitProvider.get());
  }

  /**
   * MatchRepository is unscoped. Every caller, including each ViewModel use case below, gets its
   * own repository wrapping its own MatchService.
   */
  private MatchRepository matchRepository() {
    return new MatchRepository(matchService());
  }

  /**
   * Only the application injection uses this; it builds the use case, repository and service chain
   * on the spot.
   */
  private GetLiveMatchesUseCase getLiveMatchesUseCase() {
    return new GetLiveMatchesUseCase(matchRepository());
  }

  /**
   * Analytics is created through its DoubleCheck provider only when an activity first asks for it.
   * The application injection does not request it.
   */
  private Analytics analytics() {
    return AppModule_AnalyticsFactory.analytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * PiPUtils is requested only by MatchDetailFragment injection, so the first such fragment
   * triggers this call.
   */
  private PiPUtils piPUtils() {
    return AppModule_PipUtilsFactory.pipUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * UserService, FirebaseService and ConfigService all follow the MatchService pattern: a new
   * service object per call over the shared Retrofit. ViewModelCImpl and ServiceCImpl call these
   * methods directly through singletonC.
   */
  private UserService userService() {
    return ServiceBuilder_ProvideUserServiceFactory.provideUserService(provideRetrofitProvider.get());
  }

  private FirebaseService firebaseService() {
    return ServiceBuilder_ProvideFirebaseServiceFactory.provideFirebaseService(provideRetrofitProvider.get());
  }

  private ConfigService configService() {
    return ServiceBuilder_ProvideConfigServiceFactory.provideConfigService(provideRetrofitProvider.get());
  }

  /**
   * Hilt calls this for the application object; the private helper sets its three members.
   */
  @Override
  public void injectVeBoApplication(VeBoApplication veBoApplication) {
    injectVeBoApplication2(veBoApplication);
  }

  /**
   * Each call returns a fresh builder. Every retained component it builds owns a separate
   * lifecycle instance and shares only this root.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each Service gets its own ServiceCImpl through a new builder. The Service must be supplied
   * before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Requesting the use case first forces the Retrofit chain into existence. After this method,
   * UserPref, UserManager, DevicePref, FcmHelper, AppConfigManager, Retrofit, MatchManager and
   * ActivitiesTracker all exist, while Analytics and PiPUtils wait for their first consumer.
   */
  private VeBoApplication injectVeBoApplication2(VeBoApplication instance) {
    VeBoApplication_MembersInjector.injectGetLiveMatchesUseCase(instance, getLiveMatchesUseCase());
    VeBoApplication_MembersInjector.injectMatchManager(instance, matchManagerProvider.get());
    VeBoApplication_MembersInjector.injectActivitiesTracker(instance, activitiesTrackerProvider.get());
    return instance;
  }

  /**
   * Builds the component for a View hosted inside a fragment. It carries the whole parent chain
   * (root, retained, activity, fragment) so the new component can reach every enclosing scope.
   */
  private static final class ViewWithFragmentCBuilder implements VeBoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws NullPointerException at once on a null View, so a null never gets as
      // far as build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VeBoApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called. Calling build() again makes another component for the
      // same View, since the builder keeps its field.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Fragments follow the same pattern. The Fragment is mandatory, and the resulting FragmentCImpl
   * shares its activity's ActivityCImpl and retained component.
   */
  private static final class FragmentCBuilder implements VeBoApplication_HiltComponents.FragmentC.Builder {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public VeBoApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Component for fragment-hosted views. It keeps references to all four enclosing components so
   * lookups can walk up to any of them.
   */
  private static final class ViewWithFragmentCImpl extends VeBoApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for Views attached directly to an activity. The parent chain stops at ActivityCImpl,
   * with no fragment level.
   */
  private static final class ViewCBuilder implements VeBoApplication_HiltComponents.ViewC.Builder {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VeBoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Component for activity-hosted views, keeping references to the root, retained and activity
   * components.
   */
  private static final class ViewCImpl extends VeBoApplication_HiltComponents.ViewC {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Reached through ActivityRetainedCImpl.activityComponentBuilder, so every activity component
   * built from one retained component shares it.
   */
  private static final class ActivityCBuilder implements VeBoApplication_HiltComponents.ActivityC.Builder {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public VeBoApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Injects activities and supplies the ViewModel factory pieces. It caches nothing of its own, so
   * each dependency it hands out is either a root singleton or built on the spot.
   */
  private static final class ActivityCImpl extends VeBoApplication_HiltComponents.ActivityC {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Like the other inject methods below, this delegates to a private helper that sets each
     * member through the type's MembersInjector.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMatchActivity(MatchActivity matchActivity) {
      injectMatchActivity2(matchActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity2(welcomeActivity);
    }

    /**
     * IntentActivity has no members to set here, so the call leaves the instance untouched.
     */
    @Override
    public void injectIntentActivity(IntentActivity intentActivity) {
    }

    /**
     * Each call builds a new InternalFactoryFactory from three parts: the Application, the seven
     * ViewModel keys, and a new ViewModelCBuilder bound to this activity's retained component.
     * ViewModels created through it therefore hang off that retained component, not this activity
     * component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * These keys must name the same classes as the keys in ViewModelCImpl.getHiltViewModelMap, and
     * adding a ViewModel means touching both. ImmutableSet.of keeps this order, rejects nulls, and
     * folds a repeated key into one entry.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(LiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * A fresh builder per call; the caller must still supply the SavedStateHandle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragment components are parented by this activity component. Fragments therefore reach root
     * singletons through the same singletonC and ViewModels through the same retained component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Every value here is a root singleton. MainActivity shares UserManager, AppConfigManager,
     * MatchManager and Analytics with all other injected classes, and the first activity to ask
     * for Analytics causes its creation.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      MainActivity_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      MainActivity_MembersInjector.injectMatchManager(instance, singletonC.matchManagerProvider.get());
      MainActivity_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    /**
     * MatchActivity needs only the config manager and analytics, the same instances MainActivity
     * holds.
     */
    private MatchActivity injectMatchActivity2(MatchActivity instance) {
      MatchActivity_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      MatchActivity_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    /**
     * The FcmHelper given here was built around the very DevicePref injected on the next line, so
     * the activity and the helper hold one preference object.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      SplashActivity_MembersInjector.injectFcmHelper(instance, singletonC.fcmHelperProvider.get());
      SplashActivity_MembersInjector.injectDevicePref(instance, singletonC.devicePrefProvider.get());
      SplashActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      return instance;
    }

    /**
     * Same UserManager and AppConfigManager instances as SplashActivity and MainActivity.
     */
    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      WelcomeActivity_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      return instance;
    }
  }

  /**
   * Requires a SavedStateHandle: build() throws if savedStateHandle() was never called. The handle
   * is then shared by every ViewModel provider in the resulting ViewModelCImpl.
   */
  private static final class ViewModelCBuilder implements VeBoApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public VeBoApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Needs no inputs, so build() cannot fail and always returns a new retained component.
   */
  private static final class ActivityRetainedCBuilder implements VeBoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(
        DaggerVeBoApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public VeBoApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * The Service is mandatory; build() throws when service() was skipped, and a null argument is
   * rejected at once.
   */
  private static final class ServiceCBuilder implements VeBoApplication_HiltComponents.ServiceC.Builder {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerVeBoApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public VeBoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Injects fragments and dialogs. It caches nothing itself, so adapters are new per injection
   * while managers and preferences come from the root.
   */
  private static final class FragmentCImpl extends VeBoApplication_HiltComponents.FragmentC {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
      injectSignInFragment2(signInFragment);
    }

    /**
     * SignUpFragment has no members to set here; the call returns immediately.
     */
    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectDatePicker2Fragment(DatePicker2Fragment datePicker2Fragment) {
      injectDatePicker2Fragment2(datePicker2Fragment);
    }

    @Override
    public void injectAllLiveDateFragment(AllLiveDateFragment allLiveDateFragment) {
      injectAllLiveDateFragment2(allLiveDateFragment);
    }

    @Override
    public void injectFinishedFragment(FinishedFragment finishedFragment) {
      injectFinishedFragment2(finishedFragment);
    }

    @Override
    public void injectLiveDateFragment(LiveDateFragment liveDateFragment) {
      injectLiveDateFragment2(liveDateFragment);
    }

    @Override
    public void injectLiveFragment(LiveFragment liveFragment) {
      injectLiveFragment2(liveFragment);
    }

    @Override
    public void injectLiveListFragment(LiveListFragment liveListFragment) {
      injectLiveListFragment2(liveListFragment);
    }

    @Override
    public void injectOnLiveFragment(OnLiveFragment onLiveFragment) {
      injectOnLiveFragment2(onLiveFragment);
    }

    @Override
    public void injectOnLiveTabFragment(OnLiveTabFragment onLiveTabFragment) {
      injectOnLiveTabFragment2(onLiveTabFragment);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    /**
     * ProfileFragment likewise has nothing to inject, so this method does nothing.
     */
    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
      injectWebFragment2(webFragment);
    }

    @Override
    public void injectMatchDetailFragment(MatchDetailFragment matchDetailFragment) {
      injectMatchDetailFragment2(matchDetailFragment);
    }

    @Override
    public void injectMatchHistoryTabFragment(MatchHistoryTabFragment matchHistoryTabFragment) {
      injectMatchHistoryTabFragment2(matchHistoryTabFragment);
    }

    @Override
    public void injectMatchLiveTabFragment(MatchLiveTabFragment matchLiveTabFragment) {
      injectMatchLiveTabFragment2(matchLiveTabFragment);
    }

    /**
     * No members are set on MatchRankTabFragment; the call returns at once.
     */
    @Override
    public void injectMatchRankTabFragment(MatchRankTabFragment matchRankTabFragment) {
    }

    @Override
    public void injectMatchStatisticsTabFragment(
        MatchStatisticsTabFragment matchStatisticsTabFragment) {
      injectMatchStatisticsTabFragment2(matchStatisticsTabFragment);
    }

    /**
     * AdsDialog receives nothing from this component; the call has no effect.
     */
    @Override
    public void injectAdsDialog(AdsDialog adsDialog) {
    }

    /**
     * Delegates to the enclosing activity so ViewModels requested from a fragment use the same key
     * set and retained component as the activity's own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment; the View must still be supplied.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Builds a new MatchWithHeaderAdapter on every call. AllLiveDateFragment and FinishedFragment
     * each get their own adapter, while both adapters hold the single AppConfigManager.
     */
    private MatchWithHeaderAdapter matchWithHeaderAdapter() {
      return new MatchWithHeaderAdapter(singletonC.appConfigManagerProvider.get());
    }

    /**
     * Only the config manager is set; sign-in work itself goes through SignInViewModel.
     */
    private SignInFragment injectSignInFragment2(SignInFragment instance) {
      SignInFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      return instance;
    }

    private DatePicker2Fragment injectDatePicker2Fragment2(DatePicker2Fragment instance) {
      // MonthAdapter takes no dependencies and is created anew for each DatePicker2Fragment
      // injection.
      DatePicker2Fragment_MembersInjector.injectMonthAdapter(instance, new MonthAdapter());
      return instance;
    }

    /**
     * The AppConfigManager member is set through LiveListFragment's injector before this type's
     * own members. FinishedFragment and OnLiveFragment use the same two-step order.
     */
    private AllLiveDateFragment injectAllLiveDateFragment2(AllLiveDateFragment instance) {
      LiveListFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      AllLiveDateFragment_MembersInjector.injectMatchAdapter(instance, matchWithHeaderAdapter());
      AllLiveDateFragment_MembersInjector.injectMatchManager(instance, singletonC.matchManagerProvider.get());
      return instance;
    }

    private FinishedFragment injectFinishedFragment2(FinishedFragment instance) {
      LiveListFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      FinishedFragment_MembersInjector.injectMatchAdapter(instance, matchWithHeaderAdapter());
      return instance;
    }

    /**
     * Shares MatchManager with the application object and the other live-list fragments, so all of
     * them work on one manager instance.
     */
    private LiveDateFragment injectLiveDateFragment2(LiveDateFragment instance) {
      LiveDateFragment_MembersInjector.injectMatchManager(instance, singletonC.matchManagerProvider.get());
      LiveDateFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      return instance;
    }

    /**
     * LiveFragment receives three root singletons and no adapter.
     */
    private LiveFragment injectLiveFragment2(LiveFragment instance) {
      LiveFragment_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      LiveFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      LiveFragment_MembersInjector.injectDevicePref(instance, singletonC.devicePrefProvider.get());
      return instance;
    }

    /**
     * A bare LiveListFragment gets only the config manager through its own injector.
     */
    private LiveListFragment injectLiveListFragment2(LiveListFragment instance) {
      LiveListFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      return instance;
    }

    private OnLiveFragment injectOnLiveFragment2(OnLiveFragment instance) {
      LiveListFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      // The plain MatchAdapter takes no arguments, unlike the header variant. OnLiveFragment and
      // OnLiveTabFragment each get a separate instance.
      OnLiveFragment_MembersInjector.injectMatchAdapter(instance, new MatchAdapter());
      OnLiveFragment_MembersInjector.injectMatchManager(instance, singletonC.matchManagerProvider.get());
      return instance;
    }

    private OnLiveTabFragment injectOnLiveTabFragment2(OnLiveTabFragment instance) {
      OnLiveTabFragment_MembersInjector.injectMatchAdapter(instance, new MatchAdapter());
      OnLiveTabFragment_MembersInjector.injectMatchManager(instance, singletonC.matchManagerProvider.get());
      OnLiveTabFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      MoreFragment_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      MoreFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      return instance;
    }

    /**
     * WebFragment gets the same trio as LiveFragment: UserManager, AppConfigManager and
     * DevicePref.
     */
    private WebFragment injectWebFragment2(WebFragment instance) {
      WebFragment_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      WebFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      WebFragment_MembersInjector.injectDevicePref(instance, singletonC.devicePrefProvider.get());
      return instance;
    }

    /**
     * The largest fragment injection, with five root singletons. PiPUtils is requested only here,
     * so the first MatchDetailFragment injected is where it gets created.
     */
    private MatchDetailFragment injectMatchDetailFragment2(MatchDetailFragment instance) {
      MatchDetailFragment_MembersInjector.injectMatchManager(instance, singletonC.matchManagerProvider.get());
      MatchDetailFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      MatchDetailFragment_MembersInjector.injectDevicePref(instance, singletonC.devicePrefProvider.get());
      MatchDetailFragment_MembersInjector.injectPiPUtils(instance, singletonC.pipUtilsProvider.get());
      MatchDetailFragment_MembersInjector.injectUserManager(instance, singletonC.provideUserManagerProvider.get());
      return instance;
    }

    /**
     * Only the config manager is set for the history tab.
     */
    private MatchHistoryTabFragment injectMatchHistoryTabFragment2(MatchHistoryTabFragment instance) {
      MatchHistoryTabFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      return instance;
    }

    /**
     * A new TimelineAdapter per injection, plus the shared config manager.
     */
    private MatchLiveTabFragment injectMatchLiveTabFragment2(MatchLiveTabFragment instance) {
      MatchLiveTabFragment_MembersInjector.injectTimelineAdapter(instance, new TimelineAdapter());
      MatchLiveTabFragment_MembersInjector.injectAppConfigManager(instance, singletonC.appConfigManagerProvider.get());
      return instance;
    }

    /**
     * Only a new StatisticAdapter is set; the tab takes no singletons.
     */
    private MatchStatisticsTabFragment injectMatchStatisticsTabFragment2(
        MatchStatisticsTabFragment instance) {
      MatchStatisticsTabFragment_MembersInjector.injectStatisticAdapter(instance, new StatisticAdapter());
      return instance;
    }
  }

  /**
   * Creates ViewModels on demand. Its providers are not wrapped in DoubleCheck, so each get()
   * constructs a new ViewModel with new use cases, repositories and service objects; only the
   * managers, preferences and Retrofit behind them are shared through the root.
   */
  private static final class ViewModelCImpl extends VeBoApplication_HiltComponents.ViewModelC {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The one handle passed to every ViewModel this component builds.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Each provider field below is a plain SwitchingProvider; repeated get() calls return
     * different ViewModel instances.
     */
    private Provider<LiveViewModel> liveViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MatchDetailViewModel> matchDetailViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ViewModelCImpl(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * A new UserRepository around a new UserService per call. The sign-in, sign-up and profile use
     * cases therefore each get their own repository.
     */
    private UserRepository userRepository() {
      return new UserRepository(singletonC.userService());
    }

    /**
     * Used by both LiveViewModel and MoreViewModel, but each receives a separate instance; only
     * the UserManager inside is common.
     */
    private FetchMyProfileUseCase fetchMyProfileUseCase() {
      return new FetchMyProfileUseCase(userRepository(), singletonC.provideUserManagerProvider.get());
    }

    private LiveViewModel liveViewModel() {
      return new LiveViewModel(savedStateHandle, fetchMyProfileUseCase());
    }

    /**
     * Built over a fresh MatchRepository from the root, so this use case shares only Retrofit with
     * other match use cases.
     */
    private GetAllMatchesOfDayUseCase getAllMatchesOfDayUseCase() {
      return new GetAllMatchesOfDayUseCase(singletonC.matchRepository());
    }

    /**
     * Same construction as ServiceCImpl.firebaseRepository: a new Firebase service plus the single
     * AppConfigManager.
     */
    private FirebaseRepository firebaseRepository() {
      return new FirebaseRepository(singletonC.firebaseService(), singletonC.appConfigManagerProvider.get());
    }

    private SyncFcmTokenUseCase syncFcmTokenUseCase() {
      return new SyncFcmTokenUseCase(firebaseRepository());
    }

    private ConfigRepository configRepository() {
      return new ConfigRepository(singletonC.configService());
    }

    /**
     * Used by MainViewModel and SplashViewModel. It takes a fresh ConfigRepository plus the shared
     * AppConfigManager and DevicePref.
     */
    private GetConfigUseCase getConfigUseCase() {
      return new GetConfigUseCase(configRepository(), singletonC.appConfigManagerProvider.get(), singletonC.devicePrefProvider.get());
    }

    /**
     * Building one MainViewModel creates three use cases, three repositories and three service
     * objects: the day's matches over MatchRepository, token sync over FirebaseRepository, and
     * config over ConfigRepository. FcmHelper and AppConfigManager come from the root.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(savedStateHandle, getAllMatchesOfDayUseCase(), syncFcmTokenUseCase(), singletonC.fcmHelperProvider.get(), singletonC.appConfigManagerProvider.get(), getConfigUseCase());
    }

    private GetMatchDetailUseCase getMatchDetailUseCase() {
      return new GetMatchDetailUseCase(singletonC.matchRepository());
    }

    private GetMatchMetaDetailUseCase getMatchMetaDetailUseCase() {
      return new GetMatchMetaDetailUseCase(singletonC.matchRepository());
    }

    private GetMatchStatisticsUseCase getMatchStatisticsUseCase() {
      return new GetMatchStatisticsUseCase(singletonC.matchRepository());
    }

    private GetLiveMatchDetailUseCase getLiveMatchDetailUseCase() {
      return new GetLiveMatchDetailUseCase(singletonC.matchRepository());
    }

    /**
     * Four match use cases, each wrapping its own MatchRepository and MatchService. One
     * MatchDetailViewModel therefore holds four repositories, all over the one Retrofit.
     */
    private MatchDetailViewModel matchDetailViewModel() {
      return new MatchDetailViewModel(savedStateHandle, getMatchDetailUseCase(), getMatchMetaDetailUseCase(), getMatchStatisticsUseCase(), getLiveMatchDetailUseCase(), singletonC.appConfigManagerProvider.get());
    }

    private MoreViewModel moreViewModel() {
      return new MoreViewModel(savedStateHandle, fetchMyProfileUseCase());
    }

    /**
     * Sign-in and sign-up use cases each take a fresh UserRepository plus the shared UserManager.
     */
    private SignInUseCase signInUseCase() {
      return new SignInUseCase(userRepository(), singletonC.provideUserManagerProvider.get());
    }

    private SignInViewModel signInViewModel() {
      return new SignInViewModel(savedStateHandle, signInUseCase());
    }

    private SignUpUseCase signUpUseCase() {
      return new SignUpUseCase(userRepository(), singletonC.provideUserManagerProvider.get());
    }

    private SignUpViewModel signUpViewModel() {
      return new SignUpViewModel(savedStateHandle, signUpUseCase());
    }

    private SplashViewModel splashViewModel() {
      return new SplashViewModel(savedStateHandle, getConfigUseCase());
    }

    /**
     * Ids 0 to 6 must match the cases in the nested SwitchingProvider.get; for example id 2
     * produces MatchDetailViewModel. Unlike the root providers, none of these is cached.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.liveViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.matchDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
    }

    /**
     * Keys are fully qualified class names and must agree with getViewModelKeys. The raw Provider
     * casts are needed because Java generics do not treat Provider<LiveViewModel> as a
     * Provider<ViewModel>. Guava's builder throws IllegalArgumentException at build() if a key is
     * added twice, and a new map is built on every call.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(7).put("top.lornerel.ui.main.live.LiveViewModel", ((Provider) liveViewModelProvider)).put("top.lornerel.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("top.lornerel.ui.match.MatchDetailViewModel", ((Provider) matchDetailViewModelProvider)).put("top.lornerel.ui.main.more.MoreViewModel", ((Provider) moreViewModelProvider)).put("top.lornerel.ui.auth.signin.SignInViewModel", ((Provider) signInViewModelProvider)).put("top.lornerel.ui.auth.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("top.lornerel.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).build();
    }

    /**
     * Maps an id to one ViewModel factory method of its ViewModelCImpl. The unchecked cast to T
     * holds only while the id matches the field type it was assigned to in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // top.lornerel.ui.main.live.LiveViewModel 
          return (T) viewModelCImpl.liveViewModel();

          case 1: // top.lornerel.ui.main.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 2: // top.lornerel.ui.match.MatchDetailViewModel 
          return (T) viewModelCImpl.matchDetailViewModel();

          case 3: // top.lornerel.ui.main.more.MoreViewModel 
          return (T) viewModelCImpl.moreViewModel();

          case 4: // top.lornerel.ui.auth.signin.SignInViewModel 
          return (T) viewModelCImpl.signInViewModel();

          case 5: // top.lornerel.ui.auth.signup.SignUpViewModel 
          return (T) viewModelCImpl.signUpViewModel();

          case 6: // top.lornerel.ui.splash.SplashViewModel 
          return (T) viewModelCImpl.splashViewModel();

          // Reached only if an id outside 0 to 6 is ever assigned in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the root and activity components. Its one cached object is the
   * ActivityRetainedLifecycle, created on first request and returned for every later call on this
   * component.
   */
  private static final class ActivityRetainedCImpl extends VeBoApplication_HiltComponents.ActivityRetainedC {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerVeBoApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle a single instance per retained component; a different
      // retained component gets its own.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the factory; later calls return the cached one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Has a single case; any id other than 0 throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Handles service injection; a new FirebaseRepository and log-impression use case are built for
   * each service injected.
   */
  private static final class ServiceCImpl extends VeBoApplication_HiltComponents.ServiceC {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerVeBoApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectFcmService(FcmService fcmService) {
      injectFcmService2(fcmService);
    }

    /**
     * Built independently of the ViewModel component's copy, so the service and UI never share a
     * FirebaseRepository.
     */
    private FirebaseRepository firebaseRepository() {
      return new FirebaseRepository(singletonC.firebaseService(), singletonC.appConfigManagerProvider.get());
    }

    private FcmLogImpressionUseCase fcmLogImpressionUseCase() {
      return new FcmLogImpressionUseCase(firebaseRepository());
    }

    /**
     * FcmService gets the same ActivitiesTracker given to the application and the same FcmHelper
     * handed to SplashActivity and MainViewModel, so those objects are shared between the service
     * and the UI.
     */
    private FcmService injectFcmService2(FcmService instance) {
      FcmService_MembersInjector.injectLogImpressionUseCase(instance, fcmLogImpressionUseCase());
      FcmService_MembersInjector.injectFcmHelper(instance, singletonC.fcmHelperProvider.get());
      FcmService_MembersInjector.injectActivitiesTracker(instance, singletonC.activitiesTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Resolves the ten root ids. Each branch calls a factory method that in turn calls other
   * providers' get(), so caching happens in the DoubleCheck wrappers, not here.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerVeBoApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerVeBoApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // retrofit2.Retrofit 
        return (T) singletonC.retrofit();

        case 1: // top.lornerel.managers.UserManager 
        return (T) singletonC.userManager();

        case 2: // top.lornerel.managers.prefs.UserPref 
        return (T) singletonC.userPref();

        case 3: // top.lornerel.fcm.FcmHelper 
        return (T) singletonC.fcmHelper();

        case 4: // top.lornerel.managers.prefs.DevicePref 
        return (T) singletonC.devicePref();

        case 5: // top.lornerel.managers.AppConfigManager 
        return (T) singletonC.appConfigManager();

        // MatchManager and ActivitiesTracker need no dependencies, so their factories are called
        // with no arguments.
        case 6: // top.lornerel.managers.MatchManager 
        return (T) AppModule_MatchManagerFactory.matchManager();

        case 7: // top.lornerel.ActivitiesTracker 
        return (T) AppModule_ActivitiesTrackerFactory.activitiesTracker();

        case 8: // top.lornerel.fcm.Analytics 
        return (T) singletonC.analytics();

        case 9: // top.lornerel.utils.PiPUtils 
        return (T) singletonC.piPUtils();

        // Thrown only when initialize hands out an id outside 0 to 9.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Only applicationContextModule must be supplied; build() throws if it is missing.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // A null argument still throws NullPointerException here, even though the module is not
      // kept.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once, so build() can only fail here when this setter was never called.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder serviceBuilder(ServiceBuilder serviceBuilder) {
      // Same behaviour as appModule: a null check, with the argument then dropped.
      Preconditions.checkNotNull(serviceBuilder);
      return this;
    }

    public VeBoApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule() was skipped; otherwise the
      // new component is fully initialized before it is returned.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerVeBoApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
