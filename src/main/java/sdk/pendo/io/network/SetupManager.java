/*
 * Splits the setup actions of an analytics payload into an init group and an "other" group, and
 * sends the commands they produce as analytics. initialize starts fresh lists and calls
 * processSetupActions, which shifts an action into the init group when VisitorContext already
 * holds the matching visitor or account value, and drops id actions from the other group when that
 * id is missing. Init commands, which arrive on the command event bus under "initSetupAction", are
 * combined with the pendingSent flag turning true and sent as one JSON object. Other commands
 * arrive under "otherSetupAction" plus their index and are sent one at a time. reset empties both
 * lists, ends the other-action subscriptions and sets initActionsDone back to false.
 */
package sdk.pendo.io.network;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.VisitorContext;
import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.PendoCommandsEventBus;
import sdk.pendo.io.d2.e;
import sdk.pendo.io.g.i;
import sdk.pendo.io.g.l;
import sdk.pendo.io.g.o;
import sdk.pendo.io.logging.InsertLogger;

public final class SetupManager {
    /**
     * Set only in getInstance, which is synchronized; volatile makes the stored reference visible
     * to other threads.
     */
    private static volatile SetupManager instance;
    private ArrayList<SetupAction> otherActions;
    private ArrayList<SetupAction> initActions;
    /**
     * Subscriptions opened by subscribeOtherSetupAction, held so that disposeOtherActionObservers
     * can end them.
     */
    private final List<sdk.pendo.io.m5.a<PendoCommand>> otherActionObservers = new ArrayList<>();
    /**
     * Static, unlike the per-instance flags below; it is read through getInitialized and set
     * through setInitialized.
     */
    private static sdk.pendo.io.w2.a<Boolean> initialized = sdk.pendo.io.w2.a.c(false);
    private static sdk.pendo.io.w2.a<Boolean> otherSetupDone = sdk.pendo.io.w2.a.c(false);
    /**
     * In the shown code it becomes true only in processSetupActions, and only when there are no
     * init actions; reset sets it back to false.
     */
    private sdk.pendo.io.w2.a<Boolean> initActionsDone = sdk.pendo.io.w2.a.c(false);
    /**
     * awaitAnalyticsReady waits on this flag; it is set from outside through setPendingSent.
     */
    private sdk.pendo.io.w2.a<Boolean> pendingSent = sdk.pendo.io.w2.a.c(false);

    private SetupManager() {
    }

    /**
     * Each command adds only its first parameter. A later command with the same parameter name
     * replaces the earlier value, because JSONObject.put overwrites keys.
     */
    private JSONObject commandsToJson(List<PendoCommand> commands) {
        JSONObject json = new JSONObject();
        for (PendoCommand pendoCommand : commands) {
            json = addParameter(pendoCommand, json);
        }
        return json;
    }

    private JSONObject toJsonWithFlag(List commands, Boolean ignored) {
        return commandsToJson(commands);
    }

    /**
     * Only the command's first parameter is read. For userAttr, accountAttr and deviceInfo the
     * value is parsed as a JSON object, and any other name is stored as a plain string. Example:
     * visitorId "v1" gives {"visitorId":"v1"}, while userAttr "{\"age\":3}" gives
     * {"userAttr":{"age":3}}. When a value fails to parse, the error is logged and the object is
     * returned without that key. A null command, or one without parameters, returns data
     * unchanged, or a new empty object if data was null.
     */
    private JSONObject addParameter(PendoCommand pendoCommand, JSONObject data) {
        if (data == null) {
            data = new JSONObject();
        }

        String paramName = null;
        String stringValue = null;
        PendoCommandsEventBus.Parameter param = null;
        if (pendoCommand != null) {
            List<PendoCommandsEventBus.Parameter> list = pendoCommand.getParameters();
            if (list != null && list.size() > 0) {
                param = list.get(0);
            }
        }
        if (param != null) {
            try {
                paramName = param.getParameterName();
                if (paramName.equals("userAttr") || paramName.equals("accountAttr") || paramName.equals("deviceInfo")) {
                    data.put(param.getParameterName(), new JSONObject(param.getParameterValue()));
                } else {
                    stringValue = param.getParameterValue();
                    data.put(param.getParameterName(), stringValue);
                }
            } catch (JSONException e) {
                InsertLogger.e(e, e.getMessage());
            }
        }
        return data;
    }

    /**
     * Builds a new container that keeps only the entries whose string form does not contain key. A
     * null or empty source yields an empty container, never null. Matching is a substring test on
     * the whole entry, not on a field name.
     */
    private i filterActions(i source, String key) {
        l o;
        String s;

        i dest = new i();

        if (source != null && source.size() > 0) {
            for (int i = 0; i < source.size(); i++) {
                o = source.a(i).e();
                s = o.toString();
                if (!s.contains(key)) {
                    dest.a(o);
                }
            }
        }
        return dest;
    }

    /**
     * Passes on only the true values of pendingSent, so the init flow waits until
     * setPendingSent(true) is called.
     */
    private sdk.pendo.io.x1.i awaitAnalyticsReady() {
        sdk.pendo.io.x1.l<Boolean> booleanObserver = getPendingSent().a(new sdk.pendo.io.d2.i<Boolean>() {
            @Override
            public boolean test(Boolean value) {
                return value;
            }
        });

        return booleanObserver.g();
    }

    private sdk.pendo.io.x1.i awaitInitActions(i actions) {
        /*
        Get the setup observable
        Filter to listen only to init Setup Actions
        Set the number of init Setup Actions we are listening to
        Map from Observable<PendoCommand>
        to
        Single<List<PendoCommand>>
         */
        return PendoCommandsEventBus.getInstance().getCommandEventBus().a(new sdk.pendo.io.d2.i<PendoCommand>() {
            @Override
            public boolean test(PendoCommand command) {
                return command != null && "initSetupAction".equals(command.getDestinationId());
            }
        })
                .a(actions.size())
                .c();
    }

    /**
     * Each other action gets its own bus listener, keyed by its index. For index 2, only commands
     * with destination id otherSetupAction2 reach handleCommand.
     */
    private void subscribeOtherSetupAction(final int index) {
        /*
        Get the setup observable
        Filter to listen only to other setup actions
        use the index to differ between those other setup actions
        Tell on which thread we will observe
        Tell which observer we want to observe with
         */
        sdk.pendo.io.m5.a<PendoCommand> observer = sdk.pendo.io.m5.a.a(new e<PendoCommand>() {
            @Override
            public void accept(PendoCommand command) {
                handleCommand(command);
            }
        }, "SetupManager command bus observer");
        // Kept so that the next initialize or reset ends this subscription.
        otherActionObservers.add(observer);
        PendoCommandsEventBus.getInstance().getCommandEventBus().a(new sdk.pendo.io.d2.i<PendoCommand>() {
            @Override
            public boolean test(PendoCommand command) {
                return command != null && ("otherSetupAction" + index).equals(command.getDestinationId());
            }
        }).a(sdk.pendo.io.v2.a.b()).a(observer);
    }

    /**
     * A null payload is skipped. Any exception is logged together with the flag and is not
     * rethrown, so it does not propagate into the bus callback that made the call.
     */
    private void sendAnalytics(JSONObject analyticsJson, boolean migrateDeviceInfo) {
        if (analyticsJson != null) {
            try {
                AnalyticsSender.getInstance().sendAnalytics(analyticsJson, migrateDeviceInfo, false, false);
            } catch (Exception e) {
                InsertLogger.e(e, e.getMessage(), "isInitActions: " + migrateDeviceInfo);
            }
        }
    }

    /**
     * Other-action commands go out one at a time with migrateDeviceInfo false, unlike the batched
     * init commands.
     */
    private void handleCommand(PendoCommand command) {
        sendAnalytics(addParameter(command, new JSONObject()), false);
    }

    /**
     * Only the first entry of source whose string form contains key is handed to dest. The loop
     * breaks there, and that entry's index is passed to source.b only after the loop has ended.
     * Nothing happens for a null or empty source, or when no entry matches.
     */
    private void moveAction(i dest, i source, String key) {
        if (source != null && source.size() > 0) {
            int indexFound = -1;
            l o;
            String s;
            for (int i = 0; i < source.size(); i++) {
                o = source.a(i).e();
                s = o.toString();
                if (s.contains(key)) {
                    indexFound = i;
                    dest.a(o);
                    break;
                }
            }
            if (indexFound != -1) {
                source.b(indexFound);
            }
        }
    }

    /**
     * Called only from initialize, which has just created empty initActions and otherActions
     * lists. Because of that, get(i) returns the action added in the same pass.
     */
    private synchronized void processSetupActions(o analytics) {
        i otherSetupActions = (i) analytics.a("otherActions");
        i initializeSetupActions = (i) analytics.a("initActions");
        if (initializeSetupActions == null) {
            initializeSetupActions = new i();
        }

        // Each value that VisitorContext already knows shifts its matching other action into the
        // init group, so that action is waited for and sent in the batch.
        if (VisitorContext.getVisitorData() != null) {
            moveAction(initializeSetupActions, otherSetupActions, "userAttr");
        }

        if (VisitorContext.getAccountData() != null) {
            moveAction(initializeSetupActions, otherSetupActions, "accountAttr");
        }

        if (VisitorContext.getVisitorId() != null) {
            moveAction(initializeSetupActions, otherSetupActions, "visitorId");
        } else { // no visitor id: drop cached visitorId actions from the other actions
            // Example: other actions [A mentioning visitorId, B not mentioning it] become [B].
            otherSetupActions = filterActions(otherSetupActions, "visitorId");
        }

        if (VisitorContext.getAccountId() != null) {
            moveAction(initializeSetupActions, otherSetupActions, "accountId");
        } else { // per case of visitorId above
            otherSetupActions = filterActions(otherSetupActions, "accountId");
        }

        if (initializeSetupActions != null && initializeSetupActions.d() != null && initializeSetupActions.d().size() > 0) {
            // The wait is set up before any init action is invoked, so the bus listener is in
            // place when those actions run.
            waitForInitActions(initializeSetupActions);
            for (int i = 0; i < initializeSetupActions.size(); i++) {
                initActions.add(new SetupAction((o) initializeSetupActions.a(i), true));
                initActions.get(i).invoke();
            }
        } else { // if there are no initialize setup actions, no point to wait for them, so fire this to release the flow
            initActionsDone.a(Boolean.TRUE);
        }
        if (otherSetupActions != null && otherSetupActions.d() != null && otherSetupActions.d().size() > 0) {
            for (int i = 0; i < otherSetupActions.size(); i++) {
                // The subscription is made before invoke, and the same index i is passed to both.
                // This ties each action to the destination id otherSetupAction plus i.
                subscribeOtherSetupAction(i);
                otherActions.add(new SetupAction((o) otherSetupActions.a(i), false, i));
                otherActions.get(i).invoke();
            }
        }
    }

    /**
     * Static entry point to sendAnalytics() for anonymous classes that hold the SetupManager instance.
     */
    public static void dispatchAnalytics(SetupManager setupManager, JSONObject analyticsJson, boolean migrateDeviceInfo) {
        setupManager.sendAnalytics(analyticsJson, migrateDeviceInfo);
    }

    private void waitForInitActions(i initializeSetupActions) {
        sdk.pendo.io.x1.i.a(awaitInitActions(initializeSetupActions),
                awaitAnalyticsReady(),
                new sdk.pendo.io.d2.b<List<PendoCommand>, Boolean, JSONObject>() {

                    @Override
                    public JSONObject a(List<PendoCommand> commands, Boolean ignoreMigrateDeviceInfo) {
                        return toJsonWithFlag(commands, ignoreMigrateDeviceInfo);
                    }
                }
        )
                .a(sdk.pendo.io.v2.a.b())
                .a(sdk.pendo.io.m5.b.a(new e<JSONObject>() {
                    @Override
                    public void accept(JSONObject setupAndDeviceData) {
                        dispatchAnalytics(SetupManager.this, setupAndDeviceData, true);
                    }
                }, "SetupManager got all init and finished sending pending analytics observer"));
    }

    /**
     * Creates the single instance lazily; synchronization keeps two threads from each creating
     * one.
     */
    public static synchronized SetupManager getInstance() {
        if (instance == null) {
            instance = new SetupManager();
        }

        return instance;
    }

    public void setOtherSetupDone(boolean isDone) {
        otherSetupDone.a(isDone);
    }

    public sdk.pendo.io.x1.l<Boolean> getOtherSetupDone() {
        return otherSetupDone;
    }

    public synchronized void initialize(o analytics) {
        // New lists on every call, so actions from a previous run are dropped, not appended to,
        // and their bus subscriptions end.
        disposeOtherActionObservers();
        initActions = new ArrayList<>();
        otherActions = new ArrayList<>();

        processSetupActions(analytics);
    }

    private void disposeOtherActionObservers() {
        for (sdk.pendo.io.m5.a<PendoCommand> observer : otherActionObservers) {
            observer.dispose();
        }
        otherActionObservers.clear();
    }

    public void setPendingSent(boolean isSent) {
        pendingSent.a(isSent);
    }

    public void setInitialized(boolean isInitialized) {
        initialized.a(isInitialized);
    }

    public sdk.pendo.io.w2.a<Boolean> getInitActionsDone() {
        return initActionsDone;
    }

    public sdk.pendo.io.w2.a<Boolean> getPendingSent() {
        return pendingSent;
    }

    public sdk.pendo.io.x1.l<Boolean> getInitialized() {
        return initialized;
    }

    /**
     * Leaves pendingSent, initialized and otherSetupDone unchanged.
     */
    public synchronized void reset() {
        initActionsDone.a(false);
        disposeOtherActionObservers();
        if (initActions != null) {
            initActions.clear();
        }
        if (otherActions != null) {
            otherActions.clear();
        }

    }

}
