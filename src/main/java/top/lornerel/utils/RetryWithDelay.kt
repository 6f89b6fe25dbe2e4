package top.lornerel.utils

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * For retryWhen: resubscribes after each error, delayMs apart, up to maxRetries times; the error
 * after that ends the stream.
 */
class RetryWithDelay(
    private val maxRetries: Int,
    private val delayMs: Int
) : Function<Flowable<Throwable>, Publisher<*>> {
    /**
     * retryCount belongs to the instance and is never reset, so a second stream given the same
     * instance starts with the retries the first one already spent.
     */
    private var retryCount = 0

    override fun apply(attempts: Flowable<Throwable>): Publisher<*> {
        return attempts.flatMap { error ->
            if (++retryCount <= maxRetries) {
                Flowable.timer(delayMs.toLong(), TimeUnit.MILLISECONDS)
            } else {
                Flowable.error<Long>(error)
            }
        }
    }
}
