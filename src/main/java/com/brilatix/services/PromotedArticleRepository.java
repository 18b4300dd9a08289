/*
 * Declares two reads of category info by article id: an Observable of Resource-wrapped results,
 * and loadCachedPromotedArticle, a one-shot Single emitting one value or an error.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.homecontent.CategoryInfoEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface PromotedArticleRepository {
    @NotNull Observable<Resource<CategoryInfoEntity>> loadPromotedArticle(@NotNull String articleId);
    @NotNull Single<CategoryInfoEntity> loadCachedPromotedArticle(@NotNull String articleId);
}
