package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity;
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity;
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity;
import com.brilatix.entities.communityforum.CommunityForumPostEntity;
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The community forum of a building.
 */
public interface CommunityForumRepository {
    /**
     * One page of posts; a null category gives the posts of every category.
     */
    @NotNull Observable<Resource<List<CommunityForumPostEntity>>> loadPosts(@NotNull String buildingUuid, int page, @Nullable String categoryName);
    /**
     * Only the author may delete a post.
     */
    @NotNull Completable deletePost(@NotNull String postUuid);
    /**
     * The users who accepted the forum rules.
     */
    @NotNull Single<List<CommunityForumAcceptancesBodyEntity>> getAcceptances();
    /**
     * Records that the user accepted the forum rules.
     */
    @NotNull Completable addAcceptance(@NotNull CommunityForumAcceptancesBodyEntity acceptance);
    @NotNull Completable createPost(@NotNull CommunityForumCreatePostBodyEntity post);
    /**
     * The replies of a post, oldest first.
     */
    @NotNull Single<List<CommunityForumPostReplyEntity>> loadReplies(@NotNull String postId);
    @NotNull Completable createReply(@NotNull String postId, @NotNull CommunityForumCreatePostReplyBodyEntity reply);
    /**
     * Only the author may delete a reply.
     */
    @NotNull Completable deleteReply(@NotNull String replyUuid);
}
