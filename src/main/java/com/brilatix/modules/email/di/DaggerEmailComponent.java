/*
 * Wires an EmailFragment for Dagger. The Factory checks its two inputs and builds the component,
 * initialize turns the fragment into a cached router provider, and inject fills the fragment's
 * presenter and base-fragment fields. Every other dependency is read from AppComponent at
 * injection time.
 */
package com.brilatix.modules.email.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.email.contract.EmailContract;
import com.brilatix.modules.email.presenter.EmailPresenter;
import com.brilatix.modules.email.router.EmailRouter;
import com.brilatix.modules.email.router.EmailRouter_Factory;
import com.brilatix.modules.email.view.EmailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEmailComponent implements EmailComponent {
  // Source for every dependency except the router; it is queried anew on each injection and
  // nothing from it is cached here.
  private final AppComponent appComponent;

  private Provider<EmailFragment> fragmentProvider;

  private Provider<EmailRouter> emailRouterProvider;

  // Scoped router: the same EmailRouter instance is returned for the life of this component.
  private Provider<EmailContract.Router> bindRouterProvider;

  private DaggerEmailComponent(AppComponent appComponentParam, EmailFragment fragmentParam) {
    this.appComponent = appComponentParam;

    // Must run in the constructor before any inject call, because injectEmailFragment reads
    // bindRouterProvider.
    initialize(appComponentParam, fragmentParam);
  }

  public static EmailComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam, final EmailFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Unscoped factory that would build a new EmailRouter around the fragment on every get.
    this.emailRouterProvider = EmailRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first result, so two inject calls on one component share one router;
    // the raw cast lets the EmailRouter provider stand as the EmailContract.Router binding.
    this.bindRouterProvider = DoubleCheck.provider((Provider) emailRouterProvider);
  }

  @Override
  public void inject(EmailFragment fragment) {
    injectEmailFragment(fragment);
  }

  // The router always wraps the fragment given to create, not the instance passed here, so callers
  // inject the same fragment they built the component with.
  private EmailFragment injectEmailFragment(EmailFragment instance) {
    // A new presenter is built on every call, though the router inside it is shared; the nine
    // arguments must stay in EmailPresenter's constructor order, and checkNotNullFromComponent
    // throws NullPointerException if AppComponent hands back null.
    BaseFragment_MembersInjector.injectPresenter(instance, new EmailPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.ssoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.fontsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements EmailComponent.Factory {
    @Override
    public EmailComponent create(AppComponent appComponent, EmailFragment fragment) {
      // Rejects a null argument with NullPointerException before any provider is set up.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerEmailComponent(appComponent, fragment);
    }
  }
}
