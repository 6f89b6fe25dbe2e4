/*
 * Wires a Dagger component tree for the application, with SingletonC as the root. Each nested
 * builder module names one subcomponent and binds its Builder to a Hilt builder interface, which
 * makes that subcomponent a child of whichever component installs the module. Following the module
 * lists gives the chain: SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * A child can only be built through its parent's bound builder, so each level must exist before
 * the next. Components gain inject methods and accessors by implementing the listed injector and
 * entry point interfaces.
 */
package top.lornerel;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import top.lornerel.di.AppModule;
import top.lornerel.di.ServiceBuilder;
import top.lornerel.fcm.FcmService_GeneratedInjector;
import top.lornerel.ui.auth.signin.SignInFragment_GeneratedInjector;
import top.lornerel.ui.auth.signin.SignInViewModel_HiltModules;
import top.lornerel.ui.auth.signup.SignUpFragment_GeneratedInjector;
import top.lornerel.ui.auth.signup.SignUpViewModel_HiltModules;
import top.lornerel.ui.main.MainActivity_GeneratedInjector;
import top.lornerel.ui.main.MainViewModel_HiltModules;
import top.lornerel.ui.main.datepicker.DatePicker2Fragment_GeneratedInjector;
import top.lornerel.ui.main.live.AllLiveDateFragment_GeneratedInjector;
import top.lornerel.ui.main.live.FinishedFragment_GeneratedInjector;
import top.lornerel.ui.main.live.LiveDateFragment_GeneratedInjector;
import top.lornerel.ui.main.live.LiveFragment_GeneratedInjector;
import top.lornerel.ui.main.live.LiveListFragment_GeneratedInjector;
import top.lornerel.ui.main.live.LiveViewModel_HiltModules;
import top.lornerel.ui.main.live.OnLiveFragment_GeneratedInjector;
import top.lornerel.ui.main.live.OnLiveTabFragment_GeneratedInjector;
import top.lornerel.ui.main.more.MoreFragment_GeneratedInjector;
import top.lornerel.ui.main.more.MoreViewModel_HiltModules;
import top.lornerel.ui.main.profile.ProfileFragment_GeneratedInjector;
import top.lornerel.ui.main.webitem.WebFragment_GeneratedInjector;
import top.lornerel.ui.match.MatchActivity_GeneratedInjector;
import top.lornerel.ui.match.MatchDetailFragment_GeneratedInjector;
import top.lornerel.ui.match.MatchDetailViewModel_HiltModules;
import top.lornerel.ui.match.tabs.history.MatchHistoryTabFragment_GeneratedInjector;
import top.lornerel.ui.match.tabs.livetab.MatchLiveTabFragment_GeneratedInjector;
import top.lornerel.ui.match.tabs.rank.MatchRankTabFragment_GeneratedInjector;
import top.lornerel.ui.match.tabs.statistic.MatchStatisticsTabFragment_GeneratedInjector;
import top.lornerel.ui.splash.SplashActivity_GeneratedInjector;
import top.lornerel.ui.splash.SplashViewModel_HiltModules;
import top.lornerel.ui.utils.AdsDialog_GeneratedInjector;
import top.lornerel.ui.utils.IntentActivity_GeneratedInjector;
import top.lornerel.ui.welcome.WelcomeActivity_GeneratedInjector;

public final class VeBoApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; only its nested types are used.
   */
  private VeBoApplication_HiltComponents() {
  }

  /**
   * Installed by FragmentC, so ViewWithFragmentC is a child of the fragment component and can
   * resolve fragment-level bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * An abstract binding: a request for ViewWithFragmentComponentBuilder is met by the
     * subcomponent's own Builder, with no factory code written here.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which places FragmentC under the activity component so that each
   * fragment component reaches activity bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, so ViewC is a sibling of FragmentC and sees activity bindings but
   * not fragment ones, unlike ViewWithFragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so a view model component hangs off the
   * retained component and cannot see activity or fragment bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only by ActivityRetainedC, so every activity component is built from a retained
   * component and inherits its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which hands this builder out through
   * ActivityRetainedComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC directly, so service components skip the retained and activity levels
   * and see only singleton bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Leaf of the tree: it installs no modules and adds no inject methods, so it only carries
   * bindings inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs the builder module for views with fragments and exposes that builder through
   * ViewWithFragmentComponentBuilderEntryPoint. Each of the nineteen *_GeneratedInjector
   * interfaces adds one inject method for one fragment or dialog type, so a fragment class absent
   * from this list has no inject method on this component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, SignInFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, DatePicker2Fragment_GeneratedInjector, AllLiveDateFragment_GeneratedInjector, FinishedFragment_GeneratedInjector, LiveDateFragment_GeneratedInjector, LiveFragment_GeneratedInjector, LiveListFragment_GeneratedInjector, OnLiveFragment_GeneratedInjector, OnLiveTabFragment_GeneratedInjector, MoreFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, WebFragment_GeneratedInjector, MatchDetailFragment_GeneratedInjector, MatchHistoryTabFragment_GeneratedInjector, MatchLiveTabFragment_GeneratedInjector, MatchRankTabFragment_GeneratedInjector, MatchStatisticsTabFragment_GeneratedInjector, AdsDialog_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules and adds no inject methods of its own; everything it resolves comes from
   * ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs the view model factory module and the BindsModule of seven view models: Live, Main,
   * MatchDetail, More, SignIn, SignUp and Splash. The KeyModule of each of the same seven is
   * installed one level up in ActivityRetainedC, so the two lists stay paired by view model.
   * ViewModelFactoriesEntryPoint is how the Hilt factory reads bindings from this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LiveViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MatchDetailViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the two activity-level wrapper modules plus the builder modules for FragmentC and
   * ViewC, and exposes both builders through their entry points. The five activity injectors, for
   * Main, Match, Splash, Intent and Welcome, each add one inject method.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, MatchActivity_GeneratedInjector, SplashActivity_GeneratedInjector, IntentActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs the retained lifecycle module, the KeyModule of the seven view models bound in
   * ViewModelC, and the builders for both ActivityC and ViewModelC. Because ViewModelC is built
   * here, its parent is the retained component rather than any single ActivityC instance.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LiveViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MatchDetailViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of SingletonC with no modules; its only inject method comes from
   * FcmService_GeneratedInjector, so that is the one service type it can inject.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FcmService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ServiceBuilder.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, VeBoApplication_GeneratedInjector {
  }
}
