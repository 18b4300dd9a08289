package com.brilatix.modules.communityforum.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.brilatix.app.HqoApplication
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The community forum of the default building: the first page of its posts, of every category,
 * each shown as its title over its body.
 */
class CommunityForumActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)

        val component = (application as HqoApplication).component
        disposables.add(
            component.buildingsPublicRepository().getDefaultBuilding()
                .toObservable()
                .flatMap { component.communityForumRepository().loadPosts(it.uuid, FIRST_PAGE, null) }
                .subscribe({ resource ->
                    resource.data?.let { posts ->
                        list.adapter = ArrayAdapter(
                            this,
                            android.R.layout.simple_list_item_1,
                            posts.map { listOfNotNull(it.title, it.body).joinToString("\n") }
                        )
                    }
                }, { Timber.e(it) })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val FIRST_PAGE = 0

        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, CommunityForumActivity::class.java))
        }
    }
}
