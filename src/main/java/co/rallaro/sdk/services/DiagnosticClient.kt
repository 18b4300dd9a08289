/*
 * Opens a BLE connection to the device, raises its priority and MTU, then enables notifications on
 * the diagnostic characteristic, writes a start command and turns each notification into a text
 * line on one log subject. The connection is held in a behavior subject, so subscribeLogs can be
 * called at any time after construction and still receives the latest connection. Subscriptions
 * live in a companion-level composite disposable, so constructing a new client disposes the
 * previous client's connection stream. Setup, notification and write errors become text lines on
 * the same log stream.
 */
package co.rallaro.sdk.services

import android.annotation.SuppressLint
import co.rallaro.sdk.api.diagnostic.DiagnosticClientCommand
import co.rallaro.sdk.api.diagnostic.ReaderDiagnosticLogImpl
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

@SuppressLint("CheckResult")
class DiagnosticClient(
    device: RxBleDevice,
    private val fixtureId: String
) {

    // Observables
    private val logObsservable: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Replays the latest connection to late subscribers; if connecting still fails after the
     * retries, the error reaches subscribeLogs and becomes a log line.
     */
    private val connectionObservable: BehaviorSubject<RxBleConnection>

    /**
     * Because the disposable is static, creating a second client disposes the connection
     * subscription of the first.
     */
    companion object {

        // Shared by all instances
        private var clientDisposable: CompositeDisposable? = null

        // Constants
        private const val DIAG_MAGIC = "70727879"

        // Disposal
        @JvmStatic
        fun cancelSubscription() {
            // The field is nulled after disposal because a disposed CompositeDisposable
            // immediately disposes anything added to it later, so the next init must create a
            // fresh one.
            clientDisposable?.let {
                clientDisposable?.dispose()
                clientDisposable?.clear()
                clientDisposable = null
            }
        }
    }

    init {
        // This must run before prepareConnectionObservable, which dereferences clientDisposable
        // with !! and would fail on null.
        cancelSubscription()
        clientDisposable = CompositeDisposable()
        connectionObservable = prepareConnectionObservable(device)
    }

    // MARK: - Commands
    private fun getDiagCommand(command: DiagnosticClientCommand): ByteArray {
        // Prefixes the command value with the magic and parses the result as hex
        return "$DIAG_MAGIC${command.value}".toBigInteger(16).toByteArray()
    }

    // MARK: - Connection
    private fun prepareConnectionObservable(device: RxBleDevice): BehaviorSubject<RxBleConnection> {
        val connectionObservable: BehaviorSubject<RxBleConnection> = BehaviorSubject.create()
        // retry(5) resubscribes up to five times after an error, and each attempt repeats the
        // priority and MTU requests; a sixth error goes to onError.
        clientDisposable!!.add(
            device.establishConnection(false)
                .concatMap { connection ->
                    requestPriorityAndMtu(connection)
                }
                .retry(5)
                .subscribe(
                    { connectionObservable.onNext(it) },
                    { connectionObservable.onError(it) }
                )
        )
        return connectionObservable
    }

    // MARK: - Logs
    fun subscribeLogs(): Observable<String> {
        // BigInteger.toByteArray gives minimal big-endian two's complement bytes, so it adds a
        // leading zero byte when the top bit is set and keeps no leading zero digits.
        val startCommand = getDiagCommand(DiagnosticClientCommand.START)
        // Each call adds another subscription, so calling this twice sets up notifications and
        // writes the start command twice per connection.
        clientDisposable!!.add(
            connectionObservable.subscribe(
                { connection ->
                    setupDiagnosticNotifications(startCommand, connection)
                },
                { onLogSubscribeError(it) }
            )
        )
        // Being a BehaviorSubject, a new subscriber first receives the most recent log line.
        return logObsservable
    }

    // MARK: - Command Transmission
    private fun writeDiagnosticCommand(connection: RxBleConnection, command: ByteArray, callback: Observable<*>) {
        // Sends the diagnostic command
        connection.writeCharacteristic(AssignedNumbers.Characteristic.DIAGNOSTIC.uuid, command)
            .retry(5)
            .subscribe(
                { discardLogs(it) },
                { onLogNotifyError(it) }
            )
    }

    // MARK: - Receipt
    private fun setupDiagnosticNotifications(command: ByteArray, connection: RxBleConnection) {
        // Start setup notification
        connection.setupNotification(AssignedNumbers.Characteristic.DIAGNOSTIC.uuid)
            .doOnNext { setupNotificationObservable ->
                writeDiagnosticCommand(
                    connection,
                    command,
                    setupNotificationObservable as Observable<*>
                )
            }
            .flatMap { it }
            .subscribe(
                { logDiagnosticResponse(it) },
                { onLogSetupError(it) }
            )
    }

    // MARK: - Callbacks
    private fun logDiagnosticResponse(response: ByteArray) {
        // Parse and log the response
        val log = ReaderDiagnosticLogImpl(response).toString()
        logObsservable.onNext(log)
        Timber.d("DiagnosticClient $log")
    }

    // MARK: - Common Callbacks
    private fun onLogSubscribeError(error: Throwable) {
        // Errors are emitted with onNext rather than onError, so the log stream stays open after a
        // failure.
        logObsservable.onNext(error.message ?: error.toString())
    }

    private fun onLogNotifyError(error: Throwable) {
        logObsservable.onNext(error.message ?: error.toString())
    }

    private fun onLogSetupError(error: Throwable) {
        logObsservable.onNext(error.message ?: error.toString())
    }
}

/**
 * Used only as the success consumer of the command write.
 */
private fun discardLogs(bs: ByteArray) {
    // The bytes returned by the write are not used
}

// Raises the connection priority (1 = high) and the MTU, then hands the connection on
private fun requestPriorityAndMtu(connection: RxBleConnection): Observable<RxBleConnection> =
    connection.requestConnectionPriority(
        1,
        1,
        TimeUnit.SECONDS
    )
        .andThen(connection.requestMtu(517))
        .toObservable()
        .map { connection }
