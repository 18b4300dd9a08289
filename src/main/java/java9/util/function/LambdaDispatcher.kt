/*
 * One class stands in for many small functional objects. Each companion instance carries a fixed
 * classId, and every interface method switches on that id to choose its behaviour, so one object
 * can be passed as an RxJava Function6, BiFunction, Predicate or SingleOnSubscribe, a Nordic BLE
 * FailCallback, a Commons Lang failable callback or a java9 operator. The splash paths combine
 * Resource values into SegmentData or HomeScreenData, and the filters separate Resources that are
 * still loading or empty. Any id that a method does not list falls through to that method's else
 * branch, so the wrong instance gives the default behaviour instead of an error. The only state is
 * the immutable classId.
 */
package java9.util.function

import android.bluetooth.BluetoothDevice

import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.splash.base.presenter.BaseSplashPresenter
import com.norvevik.mobileaccesscore.OpenpathLogging

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Function6

import java.util.concurrent.CancellationException

import java9.util.Objects

import kotlin.Pair

import no.nordicsemi.android.ble.callback.FailCallback

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableBiFunction
import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableDoubleConsumer
import org.apache.commons.lang3.function.ToBooleanBiFunction

/**
 * Shared implementation of several small functional objects; [classId] selects which behaviour an instance has.
 */
class LambdaDispatcher(@JvmField val classId: Int) :
    Function<Any?, Any?>,
    io.reactivex.functions.Predicate<Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    io.reactivex.functions.BiFunction<Any?, Any?, Any?>,
    SingleOnSubscribe<Any?>,
    FailCallback,
    DoubleUnaryOperator,
    IntUnaryOperator,
    LongUnaryOperator,
    Predicate<Any?>,
    UnaryOperator<Any?>,
    Functions.FailableConsumer<Any?, Throwable>,
    ToBooleanBiFunction<Any?, Any?>,
    FailableBiConsumer<Any?, Any?, Throwable>,
    FailableConsumer<Any?, Throwable>,
    FailableBiFunction<Any?, Any?, Any?, Throwable>,
    FailableBiPredicate<Any?, Any?, Throwable>,
    FailableDoubleConsumer<Throwable> {
    /**
     * Id 11 pairs the raw list with its Resource. Ids 5 and 9 build SegmentData with only the user
     * info and the list filled in: 5 takes plain values, while 9 reads the data of two Resources,
     * so either field may be null. Any other id passes both arguments to the FailableBiFunction
     * helper. Each cast throws if an argument has a different type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(buildings: Any?, userInfo: Any?): Any? {
        return when (classId) {
            11 -> {
                Pair(
                    buildings as List<*>,
                    userInfo as Resource<*>
                )
            }
            5 -> {
                BaseSplashPresenter.SegmentData(
                    userInfo as UserInfoEntity,
                    null,
                    buildings as List<Nothing>,
                    null,
                    null,
                    false,
                    true
                )
            }
            9 -> {
                BaseSplashPresenter.SegmentData(
                    (userInfo as Resource<*>).data as UserInfoEntity?,
                    null,
                    (buildings as Resource<*>).data as List<Nothing>?,
                    null,
                    null,
                    false,
                    true
                )
            }
            else -> {
                FailableBiFunction.`$r8$lambda$3AQmbBO7oy12fFhq8zhsLBkqc0Y`(buildings, userInfo)
            }
        }
    }

    /**
     * Ignores the device and status, so every failed request produces the same verbose log line.
     */
    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        OpenpathLogging.v("send tls data failed")
    }

    /**
     * Emits the current Firebase messaging token once. A task that completes without success sends
     * nothing from the completion listener, and the failure or cancel listener ends the Single
     * with an error in that case.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    emitter.onSuccess(task.result)
                }
            }
            .addOnCanceledListener { emitter.onError(CancellationException()) }
            .addOnFailureListener { error -> emitter.onError(error) }
    }

    /**
     * Ids 1, 2, 6 and 10 accept a Resource only while it is LOADING. Ids 7 and 8 also accept one
     * whose data is null, so a SUCCESS Resource with null data returns true. All other ids only
     * check the item for null.
     */
    override fun test(item: Any?): Boolean {
        return when (classId) {
            1,
            2,
            6 -> {
                (item as Resource<*>).status == Status.LOADING
            }
            7,
            8 -> {
                val resource = item as Resource<*>
                resource.status == Status.LOADING || resource.data == null
            }
            10 -> {
                (item as Resource<*>).status == Status.LOADING
            }
            else -> {
                Objects.isNull(item)
            }
        }
    }

    /**
     * Id 3 unwraps theme, traits, promoted article and wallet from Resources, so any of them may
     * be null, and takes home content and spotlight as plain lists; it sets the last flag to
     * false. Every other id expects all six arguments as plain values and sets the flag to true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        theme: Any?,
        traits: Any?,
        homeContent: Any?,
        promotedArticle: Any?,
        wallet: Any?,
        spotlightItems: Any?
    ): Any? {
        return when (classId) {
            3 -> {
                BaseSplashPresenter.HomeScreenData(
                    (theme as Resource<*>).data as ThemeEntity?,
                    (traits as Resource<*>).data as List<Nothing>?,
                    homeContent as List<Nothing>,
                    (promotedArticle as Resource<*>).data as CategoryInfoEntity?,
                    (wallet as Resource<*>).data as WalletDataEntity?,
                    spotlightItems as List<Nothing>,
                    false
                )
            }
            else -> {
                // These casts are to non-null types, so this branch throws if any of the six
                // arguments is null or of another type.
                val themeEntity = theme as ThemeEntity
                val traitList = traits as List<Nothing>
                val homeContentList = homeContent as List<Nothing>
                val article = promotedArticle as CategoryInfoEntity
                val walletEntity = wallet as WalletDataEntity
                val spotlightList = spotlightItems as List<Nothing>
                // The wallet is only passed on when all of its fields other than the deletion date are set.
                val completeWallet = if (walletEntity.uuid != null && walletEntity.pointBalance != null
                    && walletEntity.userId != null && walletEntity.rewardProgramId != null
                    && walletEntity.currencyType != null && walletEntity.createdAt != null
                    && walletEntity.updatedAt != null
                    && walletEntity.rewardProgram != null
                ) walletEntity else null
                // A wallet that has every field except rewardProgram still arrives here as null,
                // even though the walletEntity itself was present.
                BaseSplashPresenter.HomeScreenData(
                    themeEntity,
                    traitList,
                    homeContentList,
                    article,
                    completeWallet,
                    spotlightList,
                    true
                )
            }
        }
    }

    /**
     * Ignores classId, so every instance passes the value to the same FailableDoubleConsumer
     * helper.
     */
    override fun accept(value: Double) {
        FailableDoubleConsumer.`$r8$lambda$CyHYuVONnzGYWgq3GLL2hicGZk0`(value)
    }

    /**
     * Ids 19 and 23 rethrow the given Throwable through the Commons Lang rethrow helpers, so the
     * call never returns normally. A null or non-Throwable value fails the cast instead.
     */
    override fun accept(value: Any?) {
        when (classId) {
            19 -> {
                Functions.rethrow(value as Throwable)
            }
            23 -> {
                Failable.rethrow(value as Throwable)
            }
            else -> {
                FailableConsumer.`$r8$lambda$ri9cFozi_B_NMaf4jw3QGA_KkOY`(value)
            }
        }
    }

    /**
     * The arguments keep their order, so for id 22 first is the millisecond count and second is
     * the nanosecond count.
     */
    override fun accept(first: Any?, second: Any?) {
        when (classId) {
            22 -> {
                // Sleeps for first milliseconds plus second nanoseconds. Thread.sleep throws
                // IllegalArgumentException for negative milliseconds or for nanoseconds outside 0
                // to 999999, and it can throw InterruptedException, which the failable interface
                // allows.
                Thread.sleep(
                    first as Long,
                    second as Int
                )
            }
            else -> {
                FailableBiConsumer.`$r8$lambda$WhrHRpi6aghODAxvscv0eU71atM`(first, second)
            }
        }
    }

    /**
     * Only id 0 goes to the Function helper; every other id, including those built for unrelated
     * interfaces, goes to the UnaryOperator helper.
     */
    override fun apply(value: Any?): Any? {
        return when (classId) {
            0 -> {
                Function.`$r8$lambda$cQ2A94PmqHXrHmpvdolLIVGzTHo`(value)
            }
            else -> {
                UnaryOperator.`$r8$lambda$UgSVU99G1gafHycRPELXQ3qQ4Yk`(value)
            }
        }
    }

    /**
     * Id 20 is a case-sensitive contains, and every other id is case-insensitive. For "Hello" and
     * "ELL", id 20 returns false and the others return true. Both return false when either
     * sequence is null.
     */
    override fun applyAsBoolean(sequence: Any?, searchSequence: Any?): Boolean {
        return when (classId) {
            20 -> {
                StringUtils.contains(
                    sequence as CharSequence?,
                    searchSequence as CharSequence?
                )
            }
            else -> {
                StringUtils.containsIgnoreCase(
                    sequence as CharSequence?,
                    searchSequence as CharSequence?
                )
            }
        }
    }

    /**
     * Like the other primitive operators below, this ignores classId and always delegates to one
     * helper.
     */
    override fun applyAsDouble(operand: Double): Double {
        return DoubleUnaryOperator.`$r8$lambda$Wr8aBEJCV8FZgl5leiZ8bYaqeS0`(operand)
    }

    override fun applyAsInt(operand: Int): Int {
        return IntUnaryOperator.`$r8$lambda$peiRZ0sQv1vPiQgLa8AHBO223eQ`(operand)
    }

    override fun applyAsLong(operand: Long): Long {
        return LongUnaryOperator.`$r8$lambda$wcLVf_iqDvvB7prVm1FmK1Ju0dY`(operand)
    }

    /**
     * Id 26 and every other id call two different FailableBiPredicate helpers with the same
     * arguments in the same order.
     */
    override fun test(first: Any?, second: Any?): Boolean {
        return when (classId) {
            26 -> {
                FailableBiPredicate.`$r8$lambda$qml196xBfsJjNNAkUtuTR9NMZAw`(
                    first,
                    second
                )
            }
            else -> {
                FailableBiPredicate.`$r8$lambda$YbuRf08fcv2hZ64bSJcBtOKnvj4`(
                    first,
                    second
                )
            }
        }
    }

    /**
     * Shared instances, one for each id from 0 to 29. Behaviour depends only on the id, and each
     * name records which interface method that id is handled by.
     */
    companion object {
        @JvmField val BASE_SPLASH_LOADING_FILTER_A = LambdaDispatcher(1)
        @JvmField val BASE_SPLASH_LOADING_FILTER_B = LambdaDispatcher(2)
        @JvmField val BASE_SPLASH_HOME_SCREEN_RESOURCES_COMBINER = LambdaDispatcher(3)
        @JvmField val BASE_SPLASH_HOME_SCREEN_PLAIN_COMBINER = LambdaDispatcher(4)
        @JvmField val BASE_SPLASH_SEGMENT_PLAIN_COMBINER = LambdaDispatcher(5)
        @JvmField val BASE_SPLASH_LOADING_FILTER_C = LambdaDispatcher(6)
        @JvmField val BASE_SPLASH_LOADED_FILTER_A = LambdaDispatcher(7)
        @JvmField val BASE_SPLASH_LOADED_FILTER_B = LambdaDispatcher(8)
        @JvmField val BASE_SPLASH_SEGMENT_RESOURCES_COMBINER = LambdaDispatcher(9)
        @JvmField val SSO_LOADING_FILTER = LambdaDispatcher(10)
        @JvmField val SSO_BUILDINGS_USER_PAIR = LambdaDispatcher(11)
        @JvmField val GENERAL_EXTENSIONS_LAMBDA_0 = LambdaDispatcher(12)
        @JvmField val TLS_SEND_FAILED_CALLBACK = LambdaDispatcher(13)
        @JvmField val DOUBLE_UNARY_OPERATOR_LAMBDA_0 = LambdaDispatcher(14)
        /**
         * IDENTITY is the only instance whose single-argument apply takes the Function branch.
         */
        @JvmField val IDENTITY = LambdaDispatcher(0)
        @JvmField val INT_UNARY_OPERATOR_LAMBDA_0 = LambdaDispatcher(15)
        @JvmField val LONG_UNARY_OPERATOR_LAMBDA_0 = LambdaDispatcher(16)
        @JvmField val PREDICATE_LAMBDA_0 = LambdaDispatcher(17)
        @JvmField val UNARY_OPERATOR_LAMBDA_0 = LambdaDispatcher(18)
        @JvmField val FUNCTIONS_LAMBDA_0 = LambdaDispatcher(19)
        @JvmField val STRING_UTILS_LAMBDA_0 = LambdaDispatcher(20)
        @JvmField val STRING_UTILS_LAMBDA_1 = LambdaDispatcher(21)
        @JvmField val THREAD_UTILS_LAMBDA_0 = LambdaDispatcher(22)
        @JvmField val FAILABLE_LAMBDA_0 = LambdaDispatcher(23)
        @JvmField val FAILABLE_BI_CONSUMER_LAMBDA_0 = LambdaDispatcher(24)
        @JvmField val FAILABLE_BI_FUNCTION_LAMBDA_0 = LambdaDispatcher(25)
        @JvmField val FAILABLE_BI_PREDICATE_LAMBDA_0 = LambdaDispatcher(26)
        @JvmField val FAILABLE_BI_PREDICATE_LAMBDA_1 = LambdaDispatcher(27)
        @JvmField val FAILABLE_CONSUMER_LAMBDA_0 = LambdaDispatcher(28)
        @JvmField val FAILABLE_DOUBLE_CONSUMER_LAMBDA_0 = LambdaDispatcher(29)
    }
}
