/*
 * Runs the payment requests of one activity context one at a time on the main thread, treating the
 * head of pendingRequests as the running request. enqueue records each request's state and adds it
 * at the tail, or at the head while suspending the running task. processNext builds a StepContext
 * for the head through createStepContext and starts it with startTask. onRequestFinished then
 * records the result, removes the head and moves on. close fails every remaining request with one
 * code, and finish hands the collected results to the PaymentResultCallback and then the
 * JobDoneListener.
 */
package com.lorbenix.lmpaymentcomponent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.billing.CreateOrderData;
import app.billing.PurchaseInfo;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.pay.PendingOrders;
import com.app.pay.OrderInfo;
import com.lorbenix.lmpaymentcomponent.exception.PaymentLifecycleDestroyException;
import com.lorbenix.lmpaymentcomponent.exception.PaymentPlatformClientNewInstanceException;
import com.lorbenix.lmpaymentcomponent.exception.PaymentPlatformClientUnRegisterException;
import com.lorbenix.lmpaymentcomponent.exception.PaymentServerNewInstanceException;
import com.lorbenix.lmpaymentcomponent.exception.PaymentServerUnRegisterException;
import com.lorbenix.lmpaymentcomponent.exception.PaymentTaskUnRegisterException;
import com.lorbenix.lmpaymentcomponent.exception.runtime.PaymentRequestRuntimeException;
import com.lorbenix.lmpaymentcomponent.ext.PaymentLogLevel;
import com.lorbenix.lmpaymentcomponent.work.JobDoneListener;
import com.torrovex.money.PaymentReporter;
import com.torrovex.money.cache.ProductDataManager;
import app.AppGlobals;
import app.math.IntPacker;
import app.payment.PaymentTracker;
import app.payment.PaymentTriple;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

public final class PaymentRequestQueue implements PaymentMarker {

    /**
     * Id of the constructor's request; dispatchResult reports its result and state as the main
     * outcome and all others as triples.
     */
    public final String requestKey;
    public final PaymentContext context;

    /**
     * The head is removed only by poll in onRequestFinished or close, so a request pushed to the
     * front runs before the one it displaced.
     */
    public final LinkedList<PaymentRequest> pendingRequests = new LinkedList<>();
    /**
     * These maps are keyed by requestId; enqueueing the same id again overwrites the earlier
     * entries.
     */
    public final HashMap<String, PaymentState> requestStates = new HashMap<>();
    public final HashMap<String, PaymentRequest> requests = new HashMap<>();
    public final HashMap<String, PaymentResult> results = new HashMap<>();
    /**
     * Tasks suspended by an immediate request, keyed by their request id, so processNext resumes
     * them instead of rebuilding them.
     */
    public final HashMap<String, StepContext> runningTasks = new HashMap<>();
    /**
     * Ids enqueued with needPersist; a failed result for any of them closes the whole queue with
     * code 18.
     */
    public final ArrayList<String> persistentKeys = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PaymentResultCallback resultCallback;
    public ActivityPaymentData session;
    public JobDoneListener jobCallback;
    public StepContext currentTask;

    /**
     * While false, an IMMEDIATELY request is placed at the head but not started by enqueue.
     */
    public volatile boolean ready;
    /**
     * Once set, enqueue drops requests and processNext and close return at once.
     */
    public volatile boolean finished;

    /**
     * The first request is queued in QUEUE mode, so nothing runs until processNext is called.
     */
    public PaymentRequestQueue(PaymentContext context, PaymentRequest request) {
        PaymentLogger.printLog(PaymentLogLevel.INFO, androidx.work.impl.workers.a_2.j("", "",
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(this.hashCode())));
        this.context = context;
        this.requestKey = request.requestId;
        this.enqueue(request, null, LMPaymentCall$Mode.QUEUE, false);
    }

    /**
     * Opens a request's tracking record: when a reporter is configured, a fresh PaymentReporter is
     * stored in PendingOrders under the request id and sends a start report with an empty success
     * result, stage 0, and start and end both request.startTime. A null state skips both the
     * report and the log.
     */
    public static void startReport(PaymentRequest request, PaymentState state) {
        if (state == null) {
            return;
        }

        PaymentTracker reporter = LMPayment$Holder.PAYMENT.logHolder.reporter;
        if (reporter != null) {
            PendingOrders tracker = (PendingOrders) reporter;
            PaymentReporter pr = new PaymentReporter();
            tracker.orders.put(request.requestId, pr);
            pr.source = 0;
            PaymentResult result = new PaymentResult();
            result.type = 0;
            long startTime;
            long endTime = startTime = request.startTime;
            pr.reportPayment(request, result, state, 0, startTime, endTime);
        }
        PaymentLogger.printLog(PaymentLogLevel.INFO, PaymentLogger.buildLogMessage(request, StringDecryptor.decrypt("", "")));
    }

    /**
     * Closes the record opened by startReport and logs the outcome; any null argument makes it do
     * nothing.
     */
    public static void reportEnd(PaymentState state, PaymentRequest request, PaymentResult result) {
        if (request == null || state == null || result == null) {
            return;
        }

        PaymentTracker reporter = LMPayment$Holder.PAYMENT.logHolder.reporter;
        if (reporter != null) {
            PendingOrders tracker = (PendingOrders) reporter;
            // Success events fire only for skuType 0 with request type 2, 3 or 100, and only for
            // orders whose product id matches both a purchase and a cached product for the
            // platform.
            if (result.type == 0 && request.skuType == 0) {
                int requestType = request.requestType;
                if (requestType == 2 || requestType == 3 || requestType == 100) {
                    state.getPurchases();
                    if (state.getPurchases().size() > 0) {
                        for (CreateOrderData order : (ArrayList<CreateOrderData>) state.getOrders()) {
                            String productId = order.productId;
                            PurchaseInfo purchase = state.getPurchase(productId);
                            ProductDataManager productDataManager = ProductDataManager.getInstance();
                            LMPaymentPlatformType platformType = request.platformType;
                            OrderInfo product = productDataManager.findProduct(platformType, productId);
                            if (product != null && purchase != null) {
                                AppGlobals.commonInfo.paySuccessTrackEventOpen(platformType.getName(), product, purchase);
                            }
                        }
                    }
                }
            }
            // Removing the entry sends the end report at most once; a request that never passed
            // through startReport is only logged.
            PaymentReporter pr = (PaymentReporter) tracker.orders.remove(request.requestId);
            if (pr != null) {
                pr.source++;
                // The end report spans request.startTime to result.createTime, with stage 100000
                // and source raised from 0 to 1.
                pr.reportPayment(request, result, state, 100000, request.startTime, result.createTime);
            }
        }

        StringBuffer msgBuffer = new StringBuffer();
        msgBuffer.append(StringDecryptor.decrypt("", ""));
        if (result.type == 0) {
            msgBuffer.append(StringDecryptor.decrypt("", ""));
        } else {
            // Failures also log type, valueOne, valueTwo, errorExtra and code.
            msgBuffer.append(StringDecryptor.decrypt("", ""));
            msgBuffer.append(StringDecryptor.decrypt("", "") + result.type);
            msgBuffer.append(StringDecryptor.decrypt("", "") + result.valueOne);
            msgBuffer.append(StringDecryptor.decrypt("", "") + result.valueTwo);
            msgBuffer.append(StringDecryptor.decrypt("", "") + result.errorExtra);
            msgBuffer.append(StringDecryptor.decrypt("", "") + result.code);
            msgBuffer.append(StringDecryptor.decrypt("", ""));
        }

        PaymentLogger.printLog(PaymentLogLevel.INFO, PaymentLogger.buildLogMessage(request, msgBuffer.toString()));
    }

    /**
     * Delivers the final outcome to resultCallback on the main thread; off the main thread it
     * posts a PaymentCallRunnable with mode 0 and returns.
     */
    public final void dispatchResult() {
        if (resultCallback == null) {
            return;
        }

        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(new PaymentCallRunnable(this, 0));
            return;
        }

        if (resultCallback != null) {
            PaymentResultCallback loading = resultCallback;
            Runnable runnable = () -> loading.onLoading(false);
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        }

        PaymentResult cupcakeResult = results.get(requestKey);
        PaymentState cupcakeState = requestStates.get(requestKey);

        ArrayList<PaymentTriple> cupcakes = new ArrayList<>();

        // A request other than the first adds a triple only when its request, result and state are
        // all present, and HashMap order means the list is not in enqueue order. Example: with
        // first request A and an immediate B both finished, onResult gets A's result and state and
        // a list holding B.
        for (String key : requests.keySet()) {
            if (key.equals(requestKey)) {
                continue;
            }
            PaymentRequest paymentRequest = requests.get(key);
            if (paymentRequest == null) {
                continue;
            }
            PaymentResult paymentResult = results.get(key);
            if (paymentResult == null) {
                continue;
            }
            PaymentState paymentState = requestStates.get(key);
            if (paymentState == null) {
                continue;
            }
            PaymentTriple cupcake = new PaymentTriple(paymentState,
                    paymentRequest,
                    paymentResult);
            cupcakes.add(cupcake);
        }

        resultCallback.onResult(cupcakeResult, cupcakeState, cupcakes);
    }

    /**
     * Builds the task for a request: a platform client reused per platform type, a server created
     * for its alias, a copy of the step classes registered for its sku and request type, and the
     * request's state. Registry factories and lookups run under registry.lock; processNext turns
     * each declared exception into a failure code.
     */
    public final StepContext createStepContext(PaymentRequest request) throws PaymentLifecycleDestroyException, PaymentPlatformClientNewInstanceException, PaymentPlatformClientUnRegisterException, PaymentServerNewInstanceException, PaymentServerUnRegisterException, PaymentTaskUnRegisterException {
        ActivityPaymentData data = this.session;
        LMPaymentPlatformType type = request.platformType;

        PaymentPlatform platformClient;
        if (data.destroyed) {
            throw new PaymentLifecycleDestroyException();
        } else {
            // Clients are cached lazily in the session, so requests of the same session and
            // platform type share one client.
            if (data.releasables == null) {
                data.releasables = new HashMap<>();
            }

            platformClient = (PaymentPlatform) data.releasables.get(type);
            if (platformClient == null) {

                PaymentRegistry paymentRegistry = LMPayment$Holder.PAYMENT.registry;
                Activity activity = data.activity;

                synchronized (paymentRegistry.lock) {
                    platformClient = paymentRegistry.platformClientFactory.createPlatformClient(activity, type);
                }

                data.releasables.put(type, platformClient);
            }
        }

        String serverAlias = request.serverAlias;

        OrderService server;
        PaymentRegistry registry = LMPayment$Holder.PAYMENT.registry;
        synchronized (registry.lock) {
            server = registry.serverFactory.createPaymentServer(serverAlias);
        }

        // Task classes are registered under a long key packed from skuType and requestType.
        long eid = IntPacker.packLong(request.skuType, request.requestType);
        StepContext processExecutor;

        PaymentRegistry paymentRegistry = LMPayment$Holder.PAYMENT.registry;
        synchronized (paymentRegistry.lock) {
            LMPaymentTask$TaskClass taskClass = (LMPaymentTask$TaskClass) paymentRegistry.taskClasses.get(eid);
            if (taskClass != null) {
                LinkedList taskList = new LinkedList<>();
                // The executor gets its own list, leaving the registered step queue unchanged.
                taskList.addAll(taskClass.mStepClassQueue);

                processExecutor = new StepContext(eid, taskList);
            } else {
                throw new PaymentTaskUnRegisterException();
            }
        }

        PaymentState paymentState = this.requestStates.get(request.requestId);
        if (paymentState == null) {
            paymentState = new PaymentState(request);
            this.requestStates.put(request.requestId, paymentState);
        }

        paymentState.codeHelper = platformClient.getPlatformCodeHelper();

        processExecutor.initialized = true;
        processExecutor.platformClient = platformClient;
        processExecutor.server = server;
        processExecutor.state = paymentState;
        processExecutor.owner = this;

        // Because clients are shared, a later task on the same platform type sets itself as
        // callback on the same client.
        platformClient.setPaymentPlatClientCallback(processExecutor);

        return processExecutor;
    }

    /**
     * Reached when the queue runs empty or after close drains it; results are dispatched before
     * jobCallback hears the job is done.
     */
    public final void finish() {
        PaymentLogger.printLog(PaymentLogLevel.INFO, androidx.work.impl.workers.a_2.j("", "",
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(this.hashCode())));
        dispatchResult();
        JobDoneListener listener = this.jobCallback;
        if (listener != null) {
            listener.onJobDone();
        }
    }

    /**
     * Starts or resumes the head without removing it; an empty queue sets finished and calls
     * finish. Off the main thread it posts a PaymentCallRunnable with mode 1 instead.
     */
    public final void processNext() {
        if (this.finished) {
            return;
        }

        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(new PaymentCallRunnable(this, 1));
            return;
        }

        PaymentRequest currentRequest = this.pendingRequests.peek();
        if (currentRequest == null) {
            this.finished = true;
            finish();
            return;
        }

        try {
            // A task suspended for an immediate request continues where it stopped
            StepContext oldStepContext = this.runningTasks.remove(currentRequest.requestId);
            // A resumed task keeps its original startTime and start report; a cancelled suspended
            // task is discarded and its request starts over.
            if (oldStepContext != null && oldStepContext.suspended && !oldStepContext.cancelled) {
                oldStepContext.resume();
                return;
            }

            // Set before startReport, which uses it as both times of the start report.
            currentRequest.startTime = System.currentTimeMillis();
            PaymentState state = this.requestStates.get(currentRequest.requestId);
            startReport(currentRequest, state);

            currentTask = createStepContext(currentRequest);
            startTask(currentRequest.requestId, currentTask);
        } catch (PaymentLifecycleDestroyException e) {
            PaymentResult result = PaymentResult.createTypeOne(0, 1);
            onRequestFinished(currentRequest.requestId, result);
        } catch (PaymentPlatformClientUnRegisterException e) {
            PaymentResult result = PaymentResult.createTypeOne(0, 2);
            onRequestFinished(currentRequest.requestId, result);
        } catch (PaymentPlatformClientNewInstanceException e) {
            PaymentResult result = PaymentResult.createTypeOne(0, 3);
            onRequestFinished(currentRequest.requestId, result);
        } catch (PaymentServerUnRegisterException e) {
            PaymentResult result = PaymentResult.createTypeOne(0, 5);
            onRequestFinished(currentRequest.requestId, result);
        } catch (PaymentServerNewInstanceException e) {
            PaymentResult result = PaymentResult.createTypeOne(0, 6);
            onRequestFinished(currentRequest.requestId, result);
        } catch (PaymentTaskUnRegisterException e) {
            PaymentResult result = PaymentResult.createTypeOne(0, 8);
            onRequestFinished(currentRequest.requestId, result);
        }
    }

    /**
     * Logs the task's hash, key halves and step names, then starts it at most once. Example:
     * taskKey 0x0000000200000005 gives lowerPart 5 and higherPart 2.
     */
    public final void startTask(String requestId, StepContext processExecutor) {
        PaymentResponseCallback paymentCallback = new PaymentResponseCallback(this, requestId);
        StringBuilder logBuffer = new StringBuilder();
        logBuffer.append(StringDecryptor.decrypt("", ""));
        logBuffer.append(processExecutor.hashCode());
        logBuffer.append(StringDecryptor.decrypt("", ""));
        long intoLong = processExecutor.taskKey;
        // Lower and upper 32 bits of the task key
        int lowerPart = (int) (0xffffffffL & intoLong);
        RendaBexUtils.appendInt("", "", logBuffer, lowerPart);
        int higherPart = (int) ((intoLong & ~0xffffffffL) >> 32);
        logBuffer.append(higherPart).append(StringDecryptor.decrypt("", ""));
        StringBuffer stepNameBuffer = new StringBuffer();
        stepNameBuffer.append(StringDecryptor.decrypt("", ""));
        Collection<Class<?>> stepQueue = processExecutor.stepQueue;
        // Names are listed only for a LinkedList queue, separated between neighbours but not after
        // the last.
        if (stepQueue instanceof LinkedList) {
            LinkedList<Class<?>> cupcakeStepQueue = (LinkedList<Class<?>>) stepQueue;
            if (cupcakeStepQueue.size() > 0) {
                int size = cupcakeStepQueue.size();
                for (int i = 0; i < size; i++) {
                    stepNameBuffer.append(cupcakeStepQueue.get(i).getSimpleName());
                    if (i != size - 1) {
                        stepNameBuffer.append(StringDecryptor.decrypt("", ""));
                    }
                }
            }
        }
        stepNameBuffer.append(StringDecryptor.decrypt("", ""));
        logBuffer.append(stepNameBuffer.toString());
        PaymentLogger.printLog(PaymentLogLevel.INFO, PaymentLogger.buildLogMessage(processExecutor.state.request, logBuffer.toString()));

        // A task never wired by createStepContext fails with code 9, an already started one with
        // code 11; in debug mode logException throws first, so deliverResult is not reached.
        if (!processExecutor.initialized) {
            StringBuilder errorBuffer = new StringBuilder();
            errorBuffer.append(StringDecryptor.decrypt("", ""));
            errorBuffer.append(processExecutor.hashCode());
            androidx.work.impl.workers.a_2.x("", "", errorBuffer, lowerPart);
            androidx.work.impl.workers.a_2.x("", "", errorBuffer, higherPart);
            String errorMessage = androidx.work.impl.workers.a_2.j("", "", errorBuffer);
            PaymentLogger.logException(PaymentRequestRuntimeException.newInstance(processExecutor.state.request,
                    errorMessage));
            PaymentResult error = PaymentResult.createTypeOne(0, 9);
            processExecutor.deliverResult(error);
        } else if (processExecutor.activated) {
            StringBuilder errorBuffer = new StringBuilder();
            errorBuffer.append(StringDecryptor.decrypt("", ""));
            errorBuffer.append(processExecutor.hashCode());
            androidx.work.impl.workers.a_2.x("", "", errorBuffer, lowerPart);
            androidx.work.impl.workers.a_2.x("", "", errorBuffer, higherPart);
            String errorMessage = androidx.work.impl.workers.a_2.j("", "", errorBuffer);

            PaymentLogger.logException(PaymentRequestRuntimeException.newInstance(processExecutor.state.request,
                    errorMessage));
            PaymentResult error = PaymentResult.createTypeOne(0, 11);
            processExecutor.deliverResult(error);
        } else {
            // Marked before start, so a second startTask on this executor takes the code 11
            // branch.
            processExecutor.activated = true;
            processExecutor.callback = paymentCallback;
            processExecutor.start();
        }
    }

    /**
     * Registers a request and queues it; a finished queue or a request already pending by equals
     * is logged and dropped. QUEUE appends at the tail without starting anything; IMMEDIATELY puts
     * it at the head and, once ready, suspends the running task and calls processNext.
     */
    public final void enqueue(PaymentRequest request, PaymentState state, LMPaymentCall$Mode mode, boolean needPersist) {
        if (this.finished) {
            PaymentLogger.printLog(PaymentLogLevel.WARN, PaymentLogger.buildLogMessage(request,
                    androidx.work.impl.workers.a_2.j("", "",
                            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(this.hashCode()))));
            return;
        }

        if (pendingRequests.contains(request)) {
            PaymentLogger.printLog(PaymentLogLevel.WARN, PaymentLogger.buildLogMessage(request,
                    androidx.work.impl.workers.a_2.j("", "",
                            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(this.hashCode()))));
            return;
        }

        // The tag is the activity key, empty when the activity was already gone when the context
        // was built.
        request.tag = context.activityKey;

        PaymentLogLevel level = PaymentLogLevel.INFO;
        PaymentLogger.printLog(level, PaymentLogger.buildLogMessage(request,
                androidx.work.impl.workers.a_2.j("", "",
                        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(this.hashCode()))));

        PaymentState destval;
        if (state == null) {
            destval = new PaymentState(request);
        } else {
            destval = state;
        }

        this.requestStates.put(request.requestId, destval);
        this.requests.put(request.requestId, request);
        if (needPersist) {
            this.persistentKeys.add(request.requestId);
        }

        if (mode == LMPaymentCall$Mode.IMMEDIATELY) {
            pendingRequests.offerFirst(request);

            // Before ready, the request waits at the head and is taken first when processing
            // begins.
            if (!ready) {
                return;
            }

            // Suspend the running task so the immediate request goes first
            if (currentTask != null && currentTask.activated && !currentTask.cancelled && !currentTask.suspended) {
                StepContext suspendedTask = this.currentTask;
                PaymentLogger.printLog(level, PaymentLogger.buildLogMessage(suspendedTask.state.request,
                        androidx.work.impl.workers.a_2.j("", "",
                                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(suspendedTask.hashCode()))));
                suspendedTask.suspended = true;
                PaymentState suspendedState = this.currentTask.state;
                // The suspended request is now second in the queue; after the immediate one is
                // polled, processNext finds its task here and resumes it.
                this.runningTasks.put(suspendedState != null ? suspendedState.request.requestId : null, this.currentTask);
            }
            processNext();
        } else {
            // No processNext here; the request runs once earlier ones finish.
            pendingRequests.offer(request);
        }
    }

    /**
     * Records and reports the result, removes the head taken to be this request, then continues
     * with processNext. A failed result (type not 0) for an id enqueued with needPersist instead
     * closes the queue with code 18.
     */
    public final void onRequestFinished(String requestKey, PaymentResult result) {
        results.put(requestKey, result);
        PaymentRequest request = requests.get(requestKey);

        reportEnd(requestStates.get(requestKey), request, result);
        pendingRequests.poll();

        if (result.type != 0 && this.persistentKeys.contains(requestKey)) {
            // Cleared first, so close neither cancels this finished task nor gives its request a
            // second result.
            this.currentTask = null;
            close(18);
        } else {
            processNext();
        }
    }

    /**
     * Ends the queue once: the active task is cancelled and its request, then every pending one,
     * gets a type-one result carrying errorCode before finish runs.
     */
    public final void close(int errorCode) {
        if (this.finished) {
            return;
        }

        this.finished = true;
        String requestId;
        if (this.currentTask != null && this.currentTask.activated && !this.currentTask.cancelled) {
            this.currentTask.cancelled = true;
            PaymentState state = this.currentTask.state;
            if (state != null) {
                requestId = state.request.requestId;
            } else {
                requestId = null;
            }

            PaymentResult result = PaymentResult.createTypeOne(0, errorCode);
            PaymentRequest request = requests.get(requestId);
            results.put(requestId, result);

            reportEnd(requestStates.get(requestId), request, result);
            // Removes the head, taken to be the cancelled task's request, so the loop below does
            // not fail it twice.
            pendingRequests.poll();
        }

        // Drained requests get a result and a reportEnd call even if they never started.
        while (true) {
            PaymentRequest request = pendingRequests.poll();
            if (request != null) {
                String requestKey = request.requestId;
                PaymentResult result = PaymentResult.createTypeOne(0,
                        errorCode);
                results.put(requestKey, result);

                reportEnd(requestStates.get(requestKey), request, result);
            } else {
                finish();
                return;
            }
        }
    }
}
