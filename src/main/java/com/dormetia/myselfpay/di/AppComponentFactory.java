/*
 * Builds the app's dependency graph: Builder collects three modules, the private constructor wires
 * a chain of providers in initialize, and inject gives a BaseApplication one Android injector per
 * component type. Shared services (the application, three Retrofit instances, four request APIs,
 * Requests, three storage helpers, Caches and DataManager) are wrapped in DoubleCheck, so each is
 * created on its first get and reused afterwards. Only activities have factories: each activity
 * class maps to a provider of a builder, and the subcomponent that builder produces sets an empty
 * fragment injector and usually a new presenter around the one shared DataManager. Builder.build
 * must succeed before anything else runs, and providers inside initialize must be assigned in
 * dependency order.
 */
package com.dormetia.myselfpay.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dormetia.baselib.BaseApplication;
import com.dormetia.baselib.BaseApplication_MembersInjector;
import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.mvp.BaseActivityMembersInjector;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.LruCacheHelper;
import com.dormetia.baselib.storage.SharedBaseHelper;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.data.DataManager;
import com.dormetia.myselfpay.data.cache.Caches;
import com.dormetia.myselfpay.data.cache.CachesImpl_Factory;
import com.dormetia.myselfpay.data.request.ConRequestsApi;
import com.dormetia.myselfpay.data.request.Requests;
import com.dormetia.myselfpay.data.request.RequestsApi;
import com.dormetia.myselfpay.data.request.RequestsApiLS;
import com.dormetia.myselfpay.data.request.RequestsApiYM;
import com.dormetia.myselfpay.data.request.RequestsImpl_Factory;
import com.dormetia.myselfpay.task.AppStart;
import com.dormetia.myselfpay.task.goods.CashierPresenter;
import com.dormetia.myselfpay.task.goods.GoodsActivity;
import com.dormetia.myselfpay.task.login.LoginActivity;
import com.dormetia.myselfpay.task.login.LoginDomActivity;
import com.dormetia.myselfpay.task.login.LoginPresenterImpl;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.dormetia.myselfpay.task.main.MainPresenterImpl;
import com.dormetia.myselfpay.task.main.SelectMainOperationActivity;
import com.dormetia.myselfpay.task.pay.BalPayActivity;
import com.dormetia.myselfpay.task.pay.PayActivity;
import com.dormetia.myselfpay.task.pay.PayPresenterImpl;
import com.dormetia.myselfpay.task.pay.codepay.CodePayActivity;
import com.dormetia.myselfpay.task.pay.failure.PayFailureActivity;
import com.dormetia.myselfpay.task.pay.failure.PayFailurePresenterImpl;
import com.dormetia.myselfpay.task.pay.memberpay.MemberPayActivity;
import com.dormetia.myselfpay.task.pay.success.PaySuccessActivity;
import com.dormetia.myselfpay.task.pay.success.PaySuccessPresenterImpl;
import com.dormetia.myselfpay.task.payselect.PaySelect2Activity;
import com.dormetia.myselfpay.task.payselect.PaySelectActivity;
import com.dormetia.myselfpay.task.payselect.PaySelectPresenterImpl;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/** Application-wide dependency graph with one subcomponent per injected activity. */
public final class AppComponentFactory implements AppComponent {

  /**
   * Only way to start a graph; the returned Builder needs an AppModule before build, while the
   * network and storage modules fall back to defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each subcomponent-builder provider below is unscoped and returns a new builder on every get,
   * so each activity instance is seeded and injected through a builder and subcomponent of its
   * own.
   */
  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<LoginDomActivitySubcomponent.Builder>
      loginDomActivitySubcomponentBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<SelectMainOperationActivitySubcomponent.Builder>
      selectMainOperationActivitySubcomponentBuilderProvider;

  private Provider<GoodsActivitySubcomponent.Builder> goodsActivitySubcomponentBuilderProvider;

  private Provider<PayActivitySubcomponent.Builder> payActivitySubcomponentBuilderProvider;

  private Provider<PaySuccessActivitySubcomponent.Builder>
      paySuccessActivitySubcomponentBuilderProvider;

  private Provider<PayFailureActivitySubcomponent.Builder>
      payFailureActivitySubcomponentBuilderProvider;

  private Provider<PaySelectActivitySubcomponent.Builder>
      paySelectActivitySubcomponentBuilderProvider;

  private Provider<BalPayActivitySubcomponent.Builder> balPayActivitySubcomponentBuilderProvider;

  private Provider<PaySelect2ActivitySubcomponent.Builder>
      paySelect2ActivitySubcomponentBuilderProvider;

  private Provider<AppStartSubcomponent.Builder> appStartSubcomponentBuilderProvider;

  /**
   * Shared by two map keys, CodePayActivity and MemberPayActivity; like the others it returns a
   * new builder per get.
   */
  private Provider<NoPresenterBuilderImpl> noPresenterBuilderProvider;

  /**
   * Cached application from AppModule; also passed into the shared-preferences and database helper
   * factories.
   */
  private Provider<MyApplication> getMyApplicationProvider;

  /**
   * Built through RetrofitSecondFactory and read only by requestsApiProvider.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<RequestsApi> requestsApiProvider;

  /**
   * Built through RetrofitFactory and shared by requestsApiLSProvider and conRequestsApiProvider,
   * so both of those APIs sit on the same Retrofit instance.
   */
  private Provider<Retrofit> retrofitProvider2;

  private Provider<RequestsApiLS> requestsApiLSProvider;

  private Provider<ConRequestsApi> conRequestsApiProvider;

  /**
   * Built through RetrofitThirdFactory and read only by requestsApiYMProvider.
   */
  private Provider<Retrofit> retrofitProvider3;

  private Provider<RequestsApiYM> requestsApiYMProvider;

  /**
   * Unscoped factory for the Requests implementation; it is read only when getRequestsProvider is
   * built, and that provider caches its result.
   */
  private RequestsImpl_Factory requestsImplProvider;

  private Provider<Requests> getRequestsProvider;

  private Provider<LruCacheHelper> getLruCacheHelperProvider;

  private Provider<SharedBaseHelper> getSharedBaseHelperProvider;

  private Provider<DataBaseHelper> getDataBaseHelperProvider;

  /**
   * Unscoped factory over the three storage helpers; read only when getCachesProvider is built,
   * which caches its result.
   */
  private CachesImpl_Factory cachesImplProvider;

  private Provider<Caches> getCachesProvider;

  /**
   * Root shared dependency: every presenter created by the activity subcomponents receives the
   * single DataManager this provider caches.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Private, so a graph is only created through Builder.build, which has already checked or
   * defaulted every module before initialize reads them.
   */
  private AppComponentFactory(Builder builder) {
    initialize(builder);
  }

  /**
   * Assigns every provider field, in an order where each provider is set before any factory that
   * takes it as an argument; a field read before its assignment would hand null into the chain.
   * Apart from the wrappers themselves nothing is created here: real objects appear on the first
   * get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous providers with no caching: a builder holds exactly one seeded activity, so handing
    // the same builder to two activities would overwrite the first seed.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivitySubcomponent.Builder get() {
            return new LoginSubcomponentBuilderImpl();
          }
        };
    this.loginDomActivitySubcomponentBuilderProvider =
        new Provider<LoginDomActivitySubcomponent.Builder>() {
          @Override
          public LoginDomActivitySubcomponent.Builder get() {
            return new LoginDomSubcomponentBuilderImpl();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainSubcomponentBuilderImpl();
          }
        };
    this.selectMainOperationActivitySubcomponentBuilderProvider =
        new Provider<SelectMainOperationActivitySubcomponent.Builder>() {
          @Override
          public SelectMainOperationActivitySubcomponent.Builder get() {
            return new SelectMainOperationSubcomponentBuilderImpl();
          }
        };
    this.goodsActivitySubcomponentBuilderProvider =
        new Provider<GoodsActivitySubcomponent.Builder>() {
          @Override
          public GoodsActivitySubcomponent.Builder get() {
            return new GoodsSubcomponentBuilderImpl();
          }
        };
    this.payActivitySubcomponentBuilderProvider =
        new Provider<PayActivitySubcomponent.Builder>() {
          @Override
          public PayActivitySubcomponent.Builder get() {
            return new PaySubcomponentBuilderImpl();
          }
        };
    this.paySuccessActivitySubcomponentBuilderProvider =
        new Provider<PaySuccessActivitySubcomponent.Builder>() {
          @Override
          public PaySuccessActivitySubcomponent.Builder get() {
            return new PaySuccessSubcomponentBuilderImpl();
          }
        };
    this.payFailureActivitySubcomponentBuilderProvider =
        new Provider<PayFailureActivitySubcomponent.Builder>() {
          @Override
          public PayFailureActivitySubcomponent.Builder get() {
            return new PayFailureSubcomponentBuilderImpl();
          }
        };
    this.paySelectActivitySubcomponentBuilderProvider =
        new Provider<PaySelectActivitySubcomponent.Builder>() {
          @Override
          public PaySelectActivitySubcomponent.Builder get() {
            return new PaySelectSubcomponentBuilderImpl();
          }
        };
    this.balPayActivitySubcomponentBuilderProvider =
        new Provider<BalPayActivitySubcomponent.Builder>() {
          @Override
          public BalPayActivitySubcomponent.Builder get() {
            return new BalPaySubcomponentBuilderImpl();
          }
        };
    this.paySelect2ActivitySubcomponentBuilderProvider =
        new Provider<PaySelect2ActivitySubcomponent.Builder>() {
          @Override
          public PaySelect2ActivitySubcomponent.Builder get() {
            return new PaySelect2SubcomponentBuilderImpl();
          }
        };
    this.appStartSubcomponentBuilderProvider =
        new Provider<AppStartSubcomponent.Builder>() {
          @Override
          public AppStartSubcomponent.Builder get() {
            return new AppStartSubcomponentBuilderImpl();
          }
        };
    // Returns the presenter-less builder, whose build needs no seed.
    this.noPresenterBuilderProvider =
        new Provider<NoPresenterBuilderImpl>() {
          @Override
          public NoPresenterBuilderImpl get() {
            return new NoPresenterBuilderImpl();
          }
        };
    // DoubleCheck makes each wrapped provider return the instance from its first get on every
    // later get, with that first creation guarded against concurrent callers.
    this.getMyApplicationProvider =
        DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
    // Three separate Retrofit singletons; each request API below is bound to one of them, e.g.
    // RequestsApi to retrofitProvider and RequestsApiYM to retrofitProvider3.
    this.retrofitProvider =
        DoubleCheck.provider(RetrofitSecondFactory.create(builder.networkModule));
    this.requestsApiProvider =
        DoubleCheck.provider(RequestsApiFactory.create(builder.networkModule, retrofitProvider));
    // Must be assigned before the LS and Con API providers, which both capture it.
    this.retrofitProvider2 = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule));
    this.requestsApiLSProvider =
        DoubleCheck.provider(
            RequestsApiLSFactory.create(builder.networkModule, retrofitProvider2));
    this.conRequestsApiProvider =
        DoubleCheck.provider(
            ConRequestsApiFactory.create(builder.networkModule, retrofitProvider2));
    // Must precede requestsApiYMProvider, which captures it.
    this.retrofitProvider3 = DoubleCheck.provider(RetrofitThirdFactory.create(builder.networkModule));
    this.requestsApiYMProvider =
        DoubleCheck.provider(
            RequestsApiYMFactory.create(builder.networkModule, retrofitProvider3));
    // Takes all four request API providers, so it has to come after all four are assigned.
    this.requestsImplProvider =
        RequestsImpl_Factory.create(
            requestsApiProvider,
            requestsApiLSProvider,
            conRequestsApiProvider,
            requestsApiYMProvider);
    // Requests is obtained through AppModule from the implementation factory and cached, so every
    // DataManager call path sees one Requests object.
    this.getRequestsProvider =
        DoubleCheck.provider(RequestsFactory.create(builder.appModule, requestsImplProvider));
    // LruCacheHelper needs no application, while the shared-preferences and database helpers take
    // the cached MyApplication, which is why getMyApplicationProvider is set first.
    this.getLruCacheHelperProvider =
        DoubleCheck.provider(LruCacheHelperFactory.create(builder.cacheModule));
    this.getSharedBaseHelperProvider =
        DoubleCheck.provider(
            SharedBaseHelperFactory.create(builder.cacheModule, getMyApplicationProvider));
    this.getDataBaseHelperProvider =
        DoubleCheck.provider(
            DataBaseHelperFactory.create(builder.cacheModule, getMyApplicationProvider));
    // Depends on all three storage helper providers, so it follows them.
    this.cachesImplProvider =
        CachesImpl_Factory.create(
            getLruCacheHelperProvider, getSharedBaseHelperProvider, getDataBaseHelperProvider);
    // Caches is obtained through AppModule from the implementation factory and cached like
    // Requests.
    this.getCachesProvider =
        DoubleCheck.provider(CachesFactory.create(builder.appModule, cachesImplProvider));
    // Assigned last because it captures both getRequestsProvider and getCachesProvider.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManagerFactory.create(builder.appModule, getRequestsProvider, getCachesProvider));
  }

  /**
   * Builds a new dispatcher over the activity map on each call; injectBaseApplication calls it
   * once per inject, and every dispatcher shares this component's builder providers and therefore
   * its singletons.
   */
  private DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getActivityInjectorMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Empty map: no broadcast receiver class has a registered factory, so this dispatcher has
   * nothing to inject.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getBroadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
  }

  /**
   * Empty map, so no content provider class has a registered factory.
   */
  private DispatchingAndroidInjector<ContentProvider> getContentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
  }

  /**
   * Empty map, so no service class has a registered factory.
   */
  private DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
  }

  /**
   * Keys are exact activity classes, and the dispatcher looks factories up by the instance's
   * runtime class, so a subclass of a listed activity finds no entry here. The raw Provider casts
   * let each typed builder provider fit the map's wildcard value type. There are fourteen entries;
   * ImmutableMap's builder throws on a duplicate key, so each activity class can appear once.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getActivityInjectorMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        builder()
            .put(LoginActivity.class, (Provider) this.loginActivitySubcomponentBuilderProvider)
            .put(
                LoginDomActivity.class,
                (Provider) this.loginDomActivitySubcomponentBuilderProvider)
            .put(MainActivity.class, (Provider) this.mainActivitySubcomponentBuilderProvider)
            .put(
                SelectMainOperationActivity.class,
                (Provider) this.selectMainOperationActivitySubcomponentBuilderProvider)
            .put(GoodsActivity.class, (Provider) this.goodsActivitySubcomponentBuilderProvider)
            .put(PayActivity.class, (Provider) this.payActivitySubcomponentBuilderProvider)
            .put(
                PaySuccessActivity.class,
                (Provider) this.paySuccessActivitySubcomponentBuilderProvider)
            .put(
                PayFailureActivity.class,
                (Provider) this.payFailureActivitySubcomponentBuilderProvider)
            .put(
                PaySelectActivity.class,
                (Provider) this.paySelectActivitySubcomponentBuilderProvider)
            .put(BalPayActivity.class, (Provider) this.balPayActivitySubcomponentBuilderProvider)
            .put(
                PaySelect2Activity.class,
                (Provider) this.paySelect2ActivitySubcomponentBuilderProvider)
            .put(AppStart.class, (Provider) this.appStartSubcomponentBuilderProvider)
            .put(CodePayActivity.class, (Provider) this.noPresenterBuilderProvider)
            .put(MemberPayActivity.class, (Provider) this.noPresenterBuilderProvider)
            .build();
  }

  /**
   * Writes four injectors into the application, of which only the activity injector has any
   * entries; the application is changed in place and returned only for convenience.
   */
  @CanIgnoreReturnValue
  private BaseApplication injectBaseApplication(BaseApplication baseApplication) {

    BaseApplication_MembersInjector.injectActivityInjector(
        baseApplication, getActivityInjector());

    BaseApplication_MembersInjector.injectServiceInjector(baseApplication, getServiceInjector());

    BaseApplication_MembersInjector.injectBroadcastReceiverInjector(
        baseApplication, getBroadcastReceiverInjector());

    BaseApplication_MembersInjector.injectContentProviderInjector(
        baseApplication, getContentProviderInjector());

    return baseApplication;
  }

  /**
   * Delegates to injectBaseApplication and drops its return value, which the CanIgnoreReturnValue
   * marking allows.
   */
  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  /**
   * Returns the same MyApplication on every call, produced from AppModule through
   * ApplicationFactory on the first call.
   */
  @Override
  public MyApplication getApplication() {
    return getMyApplicationProvider.get();
  }

  /**
   * Holds one seeded LoginActivity; the dispatcher seeds the builder and then builds it, and build
   * refuses to run without a seed.
   */
  private final class LoginSubcomponentBuilderImpl extends LoginActivitySubcomponent.Builder {
    private LoginActivity loginActivity;

    @Override
    public LoginActivitySubcomponent build() {
      // A missing seed fails with IllegalStateException naming the activity class rather than
      // producing a subcomponent.
      if (loginActivity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity loginActivity) {
      // checkNotNull throws NullPointerException on null, so the null check in build only catches
      // a seed call that never happened.
      this.loginActivity = Preconditions.checkNotNull(loginActivity);
    }
  }

  /**
   * Same seed-then-build contract as the login builder, for LoginDomActivity.
   */
  private final class LoginDomSubcomponentBuilderImpl
      extends LoginDomActivitySubcomponent.Builder {
    private LoginDomActivity loginDomActivity;

    @Override
    public LoginDomActivitySubcomponent build() {
      if (loginDomActivity == null) {
        throw new IllegalStateException(
            LoginDomActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginDomSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginDomActivity loginDomActivity) {
      this.loginDomActivity = Preconditions.checkNotNull(loginDomActivity);
    }
  }

  /**
   * Seeds and builds the subcomponent for MainActivity; build throws IllegalStateException when
   * unseeded.
   */
  private final class MainSubcomponentBuilderImpl extends MainActivitySubcomponent.Builder {
    private MainActivity mainActivity;

    @Override
    public MainActivitySubcomponent build() {
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity mainActivity) {
      this.mainActivity = Preconditions.checkNotNull(mainActivity);
    }
  }

  /**
   * Seeds and builds the subcomponent for SelectMainOperationActivity; build throws when unseeded.
   */
  private final class SelectMainOperationSubcomponentBuilderImpl
      extends SelectMainOperationActivitySubcomponent.Builder {
    private SelectMainOperationActivity selectMainOperationActivity;

    @Override
    public SelectMainOperationActivitySubcomponent build() {
      if (selectMainOperationActivity == null) {
        throw new IllegalStateException(
            SelectMainOperationActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectMainOperationSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectMainOperationActivity selectMainOperationActivity) {
      this.selectMainOperationActivity = Preconditions.checkNotNull(selectMainOperationActivity);
    }
  }

  /**
   * Seeds and builds the subcomponent for GoodsActivity; build throws when unseeded.
   */
  private final class GoodsSubcomponentBuilderImpl extends GoodsActivitySubcomponent.Builder {
    private GoodsActivity goodsActivity;

    @Override
    public GoodsActivitySubcomponent build() {
      if (goodsActivity == null) {
        throw new IllegalStateException(GoodsActivity.class.getCanonicalName() + " must be set");
      }
      return new GoodsSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsActivity goodsActivity) {
      this.goodsActivity = Preconditions.checkNotNull(goodsActivity);
    }
  }

  /**
   * Seeds and builds the subcomponent for PayActivity; build throws when unseeded.
   */
  private final class PaySubcomponentBuilderImpl extends PayActivitySubcomponent.Builder {
    private PayActivity payActivity;

    @Override
    public PayActivitySubcomponent build() {
      if (payActivity == null) {
        throw new IllegalStateException(PayActivity.class.getCanonicalName() + " must be set");
      }
      return new PaySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayActivity payActivity) {
      this.payActivity = Preconditions.checkNotNull(payActivity);
    }
  }

  /**
   * Seeds and builds the subcomponent for PaySuccessActivity; build throws when unseeded.
   */
  private final class PaySuccessSubcomponentBuilderImpl
      extends PaySuccessActivitySubcomponent.Builder {
    private PaySuccessActivity paySuccessActivity;

    @Override
    public PaySuccessActivitySubcomponent build() {
      if (paySuccessActivity == null) {
        throw new IllegalStateException(
            PaySuccessActivity.class.getCanonicalName() + " must be set");
      }
      return new PaySuccessSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaySuccessActivity paySuccessActivity) {
      this.paySuccessActivity = Preconditions.checkNotNull(paySuccessActivity);
    }
  }

  /**
   * Seeds and builds the subcomponent for PayFailureActivity; build throws when unseeded.
   */
  private final class PayFailureSubcomponentBuilderImpl
      extends PayFailureActivitySubcomponent.Builder {
    private PayFailureActivity payFailureActivity;

    @Override
    public PayFailureActivitySubcomponent build() {
      if (payFailureActivity == null) {
        throw new IllegalStateException(
            PayFailureActivity.class.getCanonicalName() + " must be set");
      }
      return new PayFailureSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayFailureActivity payFailureActivity) {
      this.payFailureActivity = Preconditions.checkNotNull(payFailureActivity);
    }
  }

  /**
   * Seeds and builds the subcomponent for PaySelectActivity; build throws when unseeded.
   */
  private final class PaySelectSubcomponentBuilderImpl
      extends PaySelectActivitySubcomponent.Builder {
    private PaySelectActivity paySelectActivity;

    @Override
    public PaySelectActivitySubcomponent build() {
      if (paySelectActivity == null) {
        throw new IllegalStateException(
            PaySelectActivity.class.getCanonicalName() + " must be set");
      }
      return new PaySelectSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaySelectActivity paySelectActivity) {
      this.paySelectActivity = Preconditions.checkNotNull(paySelectActivity);
    }
  }

  /**
   * Seeds and builds the subcomponent for BalPayActivity; build throws when unseeded.
   */
  private final class BalPaySubcomponentBuilderImpl
      extends BalPayActivitySubcomponent.Builder {
    private BalPayActivity balPayActivity;

    @Override
    public BalPayActivitySubcomponent build() {
      if (balPayActivity == null) {
        throw new IllegalStateException(BalPayActivity.class.getCanonicalName() + " must be set");
      }
      return new BalPaySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BalPayActivity balPayActivity) {
      this.balPayActivity = Preconditions.checkNotNull(balPayActivity);
    }
  }

  /**
   * For CodePayActivity and MemberPayActivity, which have no presenter: only the fragment
   * injector is set.
   */
  private final class NoPresenterBuilderImpl extends AndroidInjector.Builder<BaseActivity<Object>> {
    /**
     * Returns a new anonymous injector each time; it does not use any seeded activity and acts
     * only on the instance passed to inject.
     */
    @Override
    public AndroidInjector<BaseActivity<Object>> build() {
      return new AndroidInjector<BaseActivity<Object>>() {
        @Override
        public void inject(BaseActivity<Object> activity) {
          // A new empty fragment dispatcher, so no fragment inside these activities has a
          // registered factory.
          BaseActivityMembersInjector.injectFragmentInjector(activity,
              DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of()));
        }
      };
    }

    /**
     * Stores nothing, so build has no precondition and, unlike the other builders, never throws
     * for a missing seed.
     */
    @Override
    public void seedInstance(BaseActivity<Object> activity) {
    }
  }

  /**
   * Seeds and builds the subcomponent for PaySelect2Activity; build throws when unseeded.
   */
  private final class PaySelect2SubcomponentBuilderImpl
      extends PaySelect2ActivitySubcomponent.Builder {
    private PaySelect2Activity paySelect2Activity;

    @Override
    public PaySelect2ActivitySubcomponent build() {
      if (paySelect2Activity == null) {
        throw new IllegalStateException(
            PaySelect2Activity.class.getCanonicalName() + " must be set");
      }
      return new PaySelect2SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaySelect2Activity paySelect2Activity) {
      this.paySelect2Activity = Preconditions.checkNotNull(paySelect2Activity);
    }
  }

  /**
   * Seeds and builds the subcomponent for AppStart; build throws when unseeded.
   */
  private final class AppStartSubcomponentBuilderImpl extends AppStartSubcomponent.Builder {
    private AppStart appStart;

    @Override
    public AppStartSubcomponent build() {
      if (appStart == null) {
        throw new IllegalStateException(AppStart.class.getCanonicalName() + " must be set");
      }
      return new AppStartSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AppStart appStart) {
      this.appStart = Preconditions.checkNotNull(appStart);
    }
  }

  /**
   * Keeps no state; its getters read dataManagerProvider from the enclosing component, so every
   * subcomponent shares one DataManager.
   */
  private final class LoginSubcomponentImpl implements LoginActivitySubcomponent {
    private LoginSubcomponentImpl(LoginSubcomponentBuilderImpl builder) {}

    /**
     * A new presenter per injection: presenters are not cached, only the DataManager they wrap.
     */
    private LoginPresenterImpl getLoginPresenter() {
      return new LoginPresenterImpl(dataManagerProvider.get());
    }

    /**
     * A new dispatcher over an empty map per injection, so fragments of this activity find no
     * factory.
     */
    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Sets the fragment injector first and then the presenter on the activity; a second injection
     * of the same activity replaces both with new objects.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          loginActivity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(loginActivity, getLoginPresenter());

      return loginActivity;
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }
  }

  /**
   * LoginDomActivity receives the same presenter type as LoginActivity, as a separate instance on
   * the shared DataManager.
   */
  private final class LoginDomSubcomponentImpl implements LoginDomActivitySubcomponent {
    private LoginDomSubcomponentImpl(LoginDomSubcomponentBuilderImpl builder) {}

    private LoginPresenterImpl getLoginDomPresenter() {
      return new LoginPresenterImpl(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private LoginDomActivity injectLoginDomActivity(LoginDomActivity loginDomActivity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          loginDomActivity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(loginDomActivity, getLoginDomPresenter());

      return loginDomActivity;
    }

    @Override
    public void inject(LoginDomActivity loginDomActivity) {
      injectLoginDomActivity(loginDomActivity);
    }
  }

  /**
   * MainActivity receives a new MainPresenterImpl on each injection.
   */
  private final class MainSubcomponentImpl implements MainActivitySubcomponent {
    private MainSubcomponentImpl(MainSubcomponentBuilderImpl builder) {}

    private MainPresenterImpl getMainPresenter() {
      return new MainPresenterImpl(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity mainActivity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          mainActivity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(mainActivity, getMainPresenter());

      return mainActivity;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }
  }

  /**
   * Reuses MainPresenterImpl for SelectMainOperationActivity, again as a new instance per
   * injection.
   */
  private final class SelectMainOperationSubcomponentImpl
      implements SelectMainOperationActivitySubcomponent {
    private SelectMainOperationSubcomponentImpl(SelectMainOperationSubcomponentBuilderImpl builder) {}

    private MainPresenterImpl getSelectMainOperationPresenter() {
      return new MainPresenterImpl(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private SelectMainOperationActivity injectSelectMainOperationActivity(
        SelectMainOperationActivity selectMainOperationActivity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          selectMainOperationActivity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(
          selectMainOperationActivity, getSelectMainOperationPresenter());

      return selectMainOperationActivity;
    }

    @Override
    public void inject(SelectMainOperationActivity selectMainOperationActivity) {
      injectSelectMainOperationActivity(selectMainOperationActivity);
    }
  }

  /**
   * GoodsActivity receives a CashierPresenter rather than a type named after the activity.
   */
  private final class GoodsSubcomponentImpl implements GoodsActivitySubcomponent {
    private GoodsSubcomponentImpl(GoodsSubcomponentBuilderImpl builder) {}

    private CashierPresenter getGoodsPresenter() {
      return new CashierPresenter(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private GoodsActivity injectGoodsActivity(GoodsActivity goodsActivity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          goodsActivity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(goodsActivity, getGoodsPresenter());

      return goodsActivity;
    }

    @Override
    public void inject(GoodsActivity goodsActivity) {
      injectGoodsActivity(goodsActivity);
    }
  }

  /**
   * PayActivity receives a new PayPresenterImpl on each injection.
   */
  private final class PaySubcomponentImpl implements PayActivitySubcomponent {
    private PaySubcomponentImpl(PaySubcomponentBuilderImpl builder) {}

    private PayPresenterImpl getPayPresenter() {
      return new PayPresenterImpl(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private PayActivity injectPayActivity(PayActivity payActivity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          payActivity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(payActivity, getPayPresenter());

      return payActivity;
    }

    @Override
    public void inject(PayActivity payActivity) {
      injectPayActivity(payActivity);
    }
  }

  /**
   * PaySuccessActivity receives a new PaySuccessPresenterImpl on each injection.
   */
  private final class PaySuccessSubcomponentImpl implements PaySuccessActivitySubcomponent {
    private PaySuccessSubcomponentImpl(PaySuccessSubcomponentBuilderImpl builder) {}

    private PaySuccessPresenterImpl getPaySuccessPresenter() {
      return new PaySuccessPresenterImpl(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity paySuccessActivity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          paySuccessActivity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(
          paySuccessActivity, getPaySuccessPresenter());

      return paySuccessActivity;
    }

    @Override
    public void inject(PaySuccessActivity paySuccessActivity) {
      injectPaySuccessActivity(paySuccessActivity);
    }
  }

  /**
   * PayFailureActivity receives a new PayFailurePresenterImpl on each injection.
   */
  private final class PayFailureSubcomponentImpl implements PayFailureActivitySubcomponent {
    private PayFailureSubcomponentImpl(PayFailureSubcomponentBuilderImpl builder) {}

    private PayFailurePresenterImpl getPayFailurePresenter() {
      return new PayFailurePresenterImpl(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private PayFailureActivity injectPayFailureActivity(PayFailureActivity payFailureActivity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          payFailureActivity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(
          payFailureActivity, getPayFailurePresenter());

      return payFailureActivity;
    }

    @Override
    public void inject(PayFailureActivity payFailureActivity) {
      injectPayFailureActivity(payFailureActivity);
    }
  }

  /**
   * PaySelectActivity receives a new PaySelectPresenterImpl on each injection.
   */
  private final class PaySelectSubcomponentImpl implements PaySelectActivitySubcomponent {
    private PaySelectSubcomponentImpl(PaySelectSubcomponentBuilderImpl builder) {}

    private PaySelectPresenterImpl getPaySelectPresenter() {
      return new PaySelectPresenterImpl(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private PaySelectActivity injectPaySelectActivity(PaySelectActivity paySelectActivity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          paySelectActivity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(paySelectActivity, getPaySelectPresenter());

      return paySelectActivity;
    }

    @Override
    public void inject(PaySelectActivity paySelectActivity) {
      injectPaySelectActivity(paySelectActivity);
    }
  }

  /**
   * BalPayActivity reuses PayPresenterImpl, the same presenter type as PayActivity, in a separate
   * instance.
   */
  private final class BalPaySubcomponentImpl implements BalPayActivitySubcomponent {
    private BalPaySubcomponentImpl(BalPaySubcomponentBuilderImpl builder) {}

    private PayPresenterImpl getBalPayPresenter() {
      return new PayPresenterImpl(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private BalPayActivity injectBalPayActivity(BalPayActivity balPayActivity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          balPayActivity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(balPayActivity, getBalPayPresenter());

      return balPayActivity;
    }

    @Override
    public void inject(BalPayActivity balPayActivity) {
      injectBalPayActivity(balPayActivity);
    }
  }

  /**
   * PaySelect2Activity reuses PaySelectPresenterImpl, the same presenter type as
   * PaySelectActivity, in a separate instance.
   */
  private final class PaySelect2SubcomponentImpl implements PaySelect2ActivitySubcomponent {
    private PaySelect2SubcomponentImpl(PaySelect2SubcomponentBuilderImpl builder) {}

    private PaySelectPresenterImpl getPaySelect2Presenter() {
      return new PaySelectPresenterImpl(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private PaySelect2Activity injectPaySelect2Activity(PaySelect2Activity paySelect2Activity) {

      BaseActivityMembersInjector.injectFragmentInjector(
          paySelect2Activity, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(
          paySelect2Activity, getPaySelect2Presenter());

      return paySelect2Activity;
    }

    @Override
    public void inject(PaySelect2Activity paySelect2Activity) {
      injectPaySelect2Activity(paySelect2Activity);
    }
  }

  /**
   * AppStart receives a LoginPresenterImpl, the same presenter type as the two login activities.
   */
  private final class AppStartSubcomponentImpl implements AppStartSubcomponent {
    private AppStartSubcomponentImpl(AppStartSubcomponentBuilderImpl builder) {}

    private LoginPresenterImpl getLoginPresenter() {
      return new LoginPresenterImpl(dataManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private AppStart injectAppStart(AppStart appStart) {

      BaseActivityMembersInjector.injectFragmentInjector(appStart, getFragmentInjector());

      BaseActivityMembersInjector.injectPresenter(appStart, getLoginPresenter());

      return appStart;
    }

    @Override
    public void inject(AppStart appStart) {
      injectAppStart(appStart);
    }
  }

  /**
   * Collects module instances before the graph exists; every setter rejects null and returns this
   * so calls can be chained.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private StorageModule cacheModule;

    private Builder() {}

    /**
     * AppModule is the only required module; for example builder().setAppModule(m).build() yields
     * a graph with a new NetworkModule and a new StorageModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Defaults fill only modules still unset, so a module given to a setter always wins over
      // them.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new StorageModule();
      }
      return new AppComponentFactory(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // A null module fails here with NullPointerException instead of later inside initialize.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNetworkModule(NetworkModule networkModule) {
      // Optional; without this call build creates a default NetworkModule.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setCacheModule(StorageModule cacheModule) {
      // Optional; without this call build creates a default StorageModule.
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }
  }
}
