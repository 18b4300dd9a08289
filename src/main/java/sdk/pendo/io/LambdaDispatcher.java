/*
 * Implements many functional interfaces on one class, with classId choosing the target only in
 * accept and test. Every other interface method ignores classId and always forwards to one fixed
 * static method. Thirty shared instances, ids 0 to 29, are named for the role each is passed in
 * as; one with the wrong role still compiles, because every instance implements every interface.
 * Arguments arrive as Object and are cast per branch, so the caller must pass the type that branch
 * expects.
 */
package sdk.pendo.io;

import java.util.List;

import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.FailableToIntBiFunction;
import org.apache.commons.lang3.function.FailableToIntFunction;
import org.apache.commons.lang3.function.FailableToLongBiFunction;
import org.apache.commons.lang3.function.FailableToLongFunction;
import org.json.JSONException;

import sdk.pendo.io.actions.InsertCommandDispatcher;
import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.VisualInsertBase;
import sdk.pendo.io.actions.handlers.InsertGlobalCommandHandler;
import sdk.pendo.io.activities.InsertVisualActivity;
import sdk.pendo.io.b5.ActivityHolder;
import sdk.pendo.io.d2.Consumer2;
import sdk.pendo.io.d2.Predicate2;
import sdk.pendo.io.h5.UrlChecker;
import sdk.pendo.io.k1.NetworkAuthenticator;
import sdk.pendo.io.k1.NetworkHostLookup;
import sdk.pendo.io.k1.NetworkRequest;
import sdk.pendo.io.k1.NetworkResponse;
import sdk.pendo.io.k1.NetworkRoute;
import sdk.pendo.io.m5.ValueFilter;
import sdk.pendo.io.network.interfaces.HttpLoggingInterceptor;
import sdk.pendo.io.o5.FlagFilter;

public final class LambdaDispatcher implements Predicate2, FailableToDoubleBiFunction, FailableToDoubleFunction, FailableToIntBiFunction,
        FailableToIntFunction, FailableToLongBiFunction, FailableToLongFunction,
        Consumer2, NetworkAuthenticator, NetworkHostLookup,
        HttpLoggingInterceptor.Logger {

    /**
     * Read only by accept and test; ids 1 to 6, 25, 26 and 28 are used through methods that never
     * consult it.
     */
    public final int classId;
    /**
     * Naming shows the intended interface; for example, HOST_LOOKUP (26) and AUTHENTICATOR (25)
     * rely on lookup and authenticate, which behave the same for every instance.
     */
    public static final LambdaDispatcher INSTANCE = new LambdaDispatcher(0);
    public static final LambdaDispatcher DOUBLE_BI_FUNCTION = new LambdaDispatcher(1);
    public static final LambdaDispatcher DOUBLE_FUNCTION = new LambdaDispatcher(2);
    public static final LambdaDispatcher INT_BI_FUNCTION = new LambdaDispatcher(3);
    public static final LambdaDispatcher INT_FUNCTION = new LambdaDispatcher(4);
    public static final LambdaDispatcher LONG_BI_FUNCTION = new LambdaDispatcher(5);
    public static final LambdaDispatcher LONG_FUNCTION = new LambdaDispatcher(6);
    public static final LambdaDispatcher INSERT_COMMAND_FIRST = new LambdaDispatcher(7);
    public static final LambdaDispatcher INSERT_COMMAND_SECOND = new LambdaDispatcher(8);
    public static final LambdaDispatcher VISUAL_FILTER_FIRST = new LambdaDispatcher(9);
    public static final LambdaDispatcher VISUAL_FILTER_SECOND = new LambdaDispatcher(10);
    public static final LambdaDispatcher VISUAL_CONSUMER = new LambdaDispatcher(11);
    public static final LambdaDispatcher VISUAL_FILTER_THIRD = new LambdaDispatcher(12);
    public static final LambdaDispatcher GLOBAL_HANDLER_1 = new LambdaDispatcher(13);
    public static final LambdaDispatcher GLOBAL_HANDLER_2 = new LambdaDispatcher(14);
    public static final LambdaDispatcher GLOBAL_HANDLER_3 = new LambdaDispatcher(15);
    public static final LambdaDispatcher GLOBAL_HANDLER_4 = new LambdaDispatcher(16);
    public static final LambdaDispatcher GLOBAL_HANDLER_5 = new LambdaDispatcher(17);
    public static final LambdaDispatcher GLOBAL_HANDLER_6 = new LambdaDispatcher(18);
    public static final LambdaDispatcher GLOBAL_HANDLER_7 = new LambdaDispatcher(19);
    public static final LambdaDispatcher GLOBAL_HANDLER_8 = new LambdaDispatcher(20);
    public static final LambdaDispatcher GLOBAL_HANDLER_9 = new LambdaDispatcher(21);
    public static final LambdaDispatcher VISUAL_ACTIVITY_FILTER = new LambdaDispatcher(22);
    public static final LambdaDispatcher ACTIVITY_HOLDER_CONSUMER = new LambdaDispatcher(23);
    public static final LambdaDispatcher URL_CHECKER_FILTER = new LambdaDispatcher(24);
    public static final LambdaDispatcher AUTHENTICATOR = new LambdaDispatcher(25);
    public static final LambdaDispatcher HOST_LOOKUP = new LambdaDispatcher(26);
    public static final LambdaDispatcher VALUE_FILTER = new LambdaDispatcher(27);
    public static final LambdaDispatcher LOGGER = new LambdaDispatcher(28);
    public static final LambdaDispatcher FLAG_FILTER = new LambdaDispatcher(29);

    /**
     * Takes any int without checking, so an id not listed in accept or test falls into their
     * default branches.
     */
    public LambdaDispatcher(int classId) {
        this.classId = classId;
    }

    @Override
    public List lookup(String str) {
        return NetworkHostLookup.$r8$lambda$pjnV3vuwyCdzF53QBKNyHwufbcQ(str);
    }

    @Override
    public NetworkRequest authenticate(NetworkRoute route, NetworkResponse response) {
        return NetworkAuthenticator.$r8$lambda$B2Srp1FGTLi3qvxEzd7r9Fu_3S0(route, response);
    }

    @Override
    public void accept(Object obj) throws JSONException {
        // Command ids 7, 8, 13 to 18, 20 and 21 cast the argument to PendoCommand, while 11 casts
        // it to Boolean.
        switch (this.classId) {
            case 7:
                InsertCommandDispatcher.$r8$lambda$W_sOgwffqc_2VDEhlAoLpm2c9V8((PendoCommand) obj);
                return;
            case 8:
                InsertCommandDispatcher.$r8$lambda$Hb_459AYCHcBrnlJErksONc_P6M((PendoCommand) obj);
                return;
            case 11:
                VisualInsertBase.$r8$lambda$cOA3x_e_D1TbqpPiDqOL0V7XrO8((java.lang.Boolean) obj);
                return;
            // Ids 13 to 18, 20 and 21 each map to a different InsertGlobalCommandHandler lambda;
            // id 19 is absent here because it is a predicate handled in test.
            case 13:
                InsertGlobalCommandHandler.$r8$lambda$3uQ8MK8hHY725_Wy6_FmEkk4ODE((PendoCommand) obj);
                return;
            case 14:
                InsertGlobalCommandHandler.$r8$lambda$fvrhqapfHmkMt44oQQZfgxE_J1I((PendoCommand) obj);
                return;
            case 15:
                InsertGlobalCommandHandler.$r8$lambda$6_WWAzVWxb8HgBjexMYcayMk2CA((PendoCommand) obj);
                return;
            case 16:
                InsertGlobalCommandHandler.$r8$lambda$OZEQJ8CEPHwNBVM_gpz9wGDXH_8((PendoCommand) obj);
                return;
            case 17:
                InsertGlobalCommandHandler.$r8$lambda$i0__QARHto8FSbC_A_SYp3xn7TQ((PendoCommand) obj);
                return;
            case 18:
                InsertGlobalCommandHandler.$r8$lambda$zASRQyIFi3RPmzbNBwJBwQlOHXQ((PendoCommand) obj);
                return;
            case 20:
                InsertGlobalCommandHandler.$r8$lambda$IuJGz8l0TPU3366mcNKu3ztnQPM((PendoCommand) obj);
                return;
            case 21:
                InsertGlobalCommandHandler.$r8$lambda$0toib2Yc_O1_3_rUPXd7_TfuOgE((PendoCommand) obj);
                return;
            // Reached by id 23 and by any id not listed above, such as 0 or 19, all of which cast
            // the argument to Throwable.
            default:
                ActivityHolder.$r8$lambda$scFEYApE0J1FqnaEpddz8KgkgEM((Throwable) obj);
                return;
        }
    }

    @Override
    public double applyAsDouble(Object obj) {
        return FailableToDoubleFunction.$r8$lambda$Kwv1YWH_mMQ6L5wkeBuX4XCxBEk(obj);
    }

    @Override
    public double applyAsDouble(Object obj, Object obj2) {
        return FailableToDoubleBiFunction.$r8$lambda$B5CFAczk6Ne_JZunsN7BC7xzDkQ(obj, obj2);
    }

    @Override
    public int applyAsInt(Object obj) {
        return FailableToIntFunction.$r8$lambda$gUTO07nuWrYsQMQsi5uVMPP7I2c(obj);
    }

    @Override
    public int applyAsInt(Object obj, Object obj2) {
        return FailableToIntBiFunction.$r8$lambda$_VUm7n29bUSwlwcGzafiZgE4t4E(obj, obj2);
    }

    @Override
    public long applyAsLong(Object obj) {
        return FailableToLongFunction.$r8$lambda$pui4_bkTWCSKLEisUzNJIJYTaQE(obj);
    }

    @Override
    public long applyAsLong(Object obj, Object obj2) {
        return FailableToLongBiFunction.$r8$lambda$3lxNpx4RcSeOGr_2o9WzixQPnO4(obj, obj2);
    }

    @Override
    public void log(String str) {
        HttpLoggingInterceptor.Logger.$r8$lambda$4RNtB0a85VdMRm8DuYVGqT0fe_g(str);
    }

    @Override
    public boolean test(Object obj) {
        // Ids 0, 9, 10, 12, 19, 22 and 24 cast the argument to Boolean before testing it.
        switch (this.classId) {
            case 0:
                return PendoLambdas.$r8$lambda$m2ilC0Tf7l1VFLqSOW91EfA_iag((java.lang.Boolean) obj);
            case 9:
                return VisualInsertBase.$r8$lambda$J7oNXS2Icu_GNaSgZ_duInmRhn0((java.lang.Boolean) obj);
            case 10:
                return VisualInsertBase.$r8$lambda$w69pCrFboscC9W_sT8bfc5oyMfw((java.lang.Boolean) obj);
            case 12:
                return VisualInsertBase.$r8$lambda$PVSPDAYQDZddbbSPOPvAyzgwVsA((java.lang.Boolean) obj);
            case 19:
                return InsertGlobalCommandHandler.$r8$lambda$EWw9hbC2HXdUb1zLf4ZLo4ZzAB0((java.lang.Boolean) obj);
            case 22:
                return InsertVisualActivity.$r8$lambda$uer7fSf2_e_2nnm1BIheen6Y3ss((java.lang.Boolean) obj);
            case 24:
                return UrlChecker.$r8$lambda$rNoUWMXK_NVFSWpUi3bHQm2rMHo((java.lang.Boolean) obj);
            // Id 27 is the only predicate that passes the raw object without a cast, so any type
            // is accepted.
            case 27:
                return ValueFilter.$r8$lambda$G9ghnEyQV_Y2jV_x62WZNDytMqc(obj);
            // Covers id 29 and every unlisted id; the Boolean cast throws ClassCastException for
            // any other argument type.
            default:
                return FlagFilter.$r8$lambda$1kAohk_IeFcYrBiEzBMHriVoQRw((java.lang.Boolean) obj);
        }
    }
}
