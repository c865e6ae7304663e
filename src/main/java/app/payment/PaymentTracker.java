package app.payment;

/**
 * The reporter that the app hands to the payment component (LMPaymentConfig$Builder.setReporter); the component
 * looks up the report of each running request in it.
 */
public interface PaymentTracker {
}
