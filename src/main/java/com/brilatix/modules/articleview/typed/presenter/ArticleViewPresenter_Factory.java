/*
 * Builds ArticleViewPresenter instances for Dagger from nine providers, one per constructor
 * argument. The constructor and create() store the providers without calling them. get() resolves
 * all nine in the constructor's argument order and forwards them to newInstance, which calls the
 * presenter constructor. Callers that already hold the dependencies can call newInstance directly,
 * and that path touches no factory state.
 */
package com.brilatix.modules.articleview.typed.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.OffersRepository;
import com.brilatix.services.PostsRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleViewPresenter_Factory implements Factory<ArticleViewPresenter> {
  public final Provider<ArticleViewContract.Router> routerProvider;

  public final Provider<PostsRepository> postsRepositoryProvider;

  public final Provider<OffersRepository> offersRepositoryProvider;

  public final Provider<EventsRepository> eventsRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  // The providers are stored unresolved, so no dependency is created until get() is called, and
  // none of them is checked for null here.
  public ArticleViewPresenter_Factory(Provider<ArticleViewContract.Router> routerProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public ArticleViewPresenter get() {
    // Each call resolves every provider again and returns a new presenter, and if a provider
    // throws, no presenter is built. Argument positions map straight onto the constructor. Each
    // type appears only once in the list, so swapping two arguments would fail to compile rather
    // than pass the wrong dependency.
    return newInstance(routerProvider.get(), postsRepositoryProvider.get(), offersRepositoryProvider.get(), eventsRepositoryProvider.get(), userInfoRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), tokenProvider.get(), buildingsPublicRepositoryProvider.get());
  }

  // Static alternative to the constructor with the same parameter order. A change to the
  // presenter's dependencies means updating this signature, the constructor, get() and newInstance
  // together.
  public static ArticleViewPresenter_Factory create(
      Provider<ArticleViewContract.Router> routerProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new ArticleViewPresenter_Factory(routerProvider, postsRepositoryProvider, offersRepositoryProvider, eventsRepositoryProvider, userInfoRepositoryProvider, localizationProvider, trackRepositoryProvider, tokenProvider, buildingsPublicRepositoryProvider);
  }

  // Direct construction path with no provider lookup, for a caller that already holds every
  // dependency. It adds no checks of its own.
  public static ArticleViewPresenter newInstance(ArticleViewContract.Router router,
      PostsRepository postsRepository, OffersRepository offersRepository,
      EventsRepository eventsRepository, UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localization, TrackRepository trackRepository,
      TokenProvider tokenProvider, BuildingsPublicRepository buildingsPublicRepository) {
    return new ArticleViewPresenter(router, postsRepository, offersRepository, eventsRepository, userInfoRepository, localization, trackRepository, tokenProvider, buildingsPublicRepository);
  }
}
