/*
 * Binds item_article_discovery, a FrameLayout root that contains an item_article layout under the
 * item_article ID. bind finds that inner view and delegates to ItemArticleBinding.bind, so a
 * single call resolves both the wrapper and the six article views.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_article_discovery (one card of the discover grid, holding item_article).
 */
public final class ItemArticleDiscoveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The nested binding built from the included view. Its getRoot returns the ConstraintLayout
   * found by the item_article ID.
   */
  @NonNull
  public final ItemArticleBinding itemArticle;

  private ItemArticleDiscoveryBinding(@NonNull FrameLayout rootView,
      @NonNull ItemArticleBinding itemArticle) {
    this.rootView = rootView;
    this.itemArticle = itemArticle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_article;
      // Looked up as a plain View; it is typed only by the nested bind.
      View itemArticle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle == null) {
        break missingId;
      }
      // If any view is missing inside the article layout, ItemArticleBinding.bind throws, naming
      // that inner ID rather than item_article.
      ItemArticleBinding binding_itemArticle = ItemArticleBinding.bind(itemArticle);

      // The cast requires the wrapper root to be a FrameLayout.
      return new ItemArticleDiscoveryBinding((FrameLayout) rootView, binding_itemArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
