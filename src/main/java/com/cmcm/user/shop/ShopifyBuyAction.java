/*
 * Runs a Shopify purchase for one product from a fragment. When a product has options and more
 * than one variant, buy collects each option's name and distinct values, then shows single-choice
 * dialogs one option at a time. Otherwise it takes the first variant. The chosen variant goes into
 * a one-item cart, and a checkout is created through the BuyClient, with the fragment's loading
 * indicator shown. buy, showOptionDialog and the two dialog listeners share currentSelection,
 * optionNames and optionValues, so buy has to run before any dialog is shown.
 */
package com.cmcm.user.shop;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.widget.Toast;

import com.app.notification.ActivityAct;
import com.cmcm.user.fra.BaseFra;
import com.shopify.buy.dataprovider.BuyClient;
import com.shopify.buy.model.Cart;
import com.shopify.buy.model.Checkout;
import com.shopify.buy.model.Option;
import com.shopify.buy.model.OptionValue;
import com.shopify.buy.model.Product;
import com.shopify.buy.model.ProductVariant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ShopifyBuyAction {
    public HashMap<String, String> extras;


    /**
     * A null fragment makes getActivity return null, and then neither dialogs nor checkout run.
     */
    public ShopifyBuyAction(BaseFra fragment, BuyClient buyClient, String source, int position) {
        this.fragment = fragment;
        this.buyClient = buyClient;
        this.source = source;
        this.position = position;
    }

    // Returns the first variant whose option values equal all selected values
    private static ProductVariant findVariant(List<ProductVariant> variants, CharSequence[] selections) {
        // Selections are matched by position: entry i is compared with the variant's i-th option
        // value. Example: [Red, M] matches a variant with values (Red, M); if nothing matches, the
        // result is null.
        for (ProductVariant variant : variants) {
            boolean matches = true;
            for (int i = 0; i < selections.length; i++) {
                if (!selections[i].equals(variant.getOptionValues().get(i).getValue())) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                return variant;
            }
        }
        return null;
    }

    void openCheckoutUrl(String url) {
        if (url != null) {
            ActivityAct.startWithFullScreen(fragment.getActivity(), url, false);
        }
    }

    public final void buy(ShopProduct product) {
        Product browseProduct = product.shopifyProduct;
        if (browseProduct == null || buyClient == null) {
            Toast.makeText(fragment.getActivity(), "Data error", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: a Size option over two variants opens one dialog. A product with no options or
        // a single variant goes straight to checkout with variant 0.
        if (!browseProduct.getOptions().isEmpty() && browseProduct.getVariants().size() > 1) {
            final int size = browseProduct.getOptions().size();
            // All three are rebuilt on each buy, so picks from an earlier purchase never carry
            // over.
            currentSelection = new CharSequence[size];
            optionNames = new CharSequence[size];
            optionValues = new ArrayList<>(size);

            for (int i = 0, len = browseProduct.getOptions().size(); i < len; i++) {
                Option option = browseProduct.getOptions().get(i);

                optionNames[i] = option.getName();

                // The LinkedHashSet removes duplicates and keeps first-seen order. Example:
                // variants (Red, S), (Red, M), (Blue, S) give option 0 [Red, Blue] and option 1
                // [S, M].
                final Set<CharSequence> values = new LinkedHashSet<>();
                for (ProductVariant variant : browseProduct.getVariants()) {
                    OptionValue value = variant.getOptionValues().get(i);
                    values.add(value.getValue());
                }

                optionValues.add(values.toArray(new CharSequence[values.size()]));
            }
            showOptionDialog(browseProduct, 0);
        } else {
            ProductVariant defaultVariant = browseProduct.getVariants().get(0);
            checkout(defaultVariant);
        }
    }

    String tag = getClass().getName();
    BaseFra fragment;
    private BuyClient buyClient;
    private List<CharSequence[]> optionValues;
    private CharSequence[] optionNames;
    String source;
    int position;

    private Activity getActivity() {
        return fragment != null ? fragment.getActivity() : null;
    }

    /**
     * One entry per option, null until a value is picked; cancelling a dialog clears that option's
     * entry again.
     */
    CharSequence[] currentSelection;

    final void showOptionDialog(Product product, int optionIndex) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setCancelable(true);
        final CharSequence[] choices = optionValues.get(optionIndex);
        // -1 leaves every item unchecked. When cancel returns to an earlier option, that option's
        // earlier pick is found here and shown checked.
        int index = -1;
        if (currentSelection[optionIndex] != null) {
            for (int i = 0; i < choices.length; i++) {
                if (currentSelection[optionIndex].equals(choices[i])) {
                    index = i;
                    break;
                }
            }
        }
        // single choice list of this option's values
        OptionSelectListener listener = new OptionSelectListener(this, optionIndex, choices, product);
        dialogBuilder.setSingleChoiceItems(choices, index, listener);

        dialogBuilder.setTitle(optionNames[optionIndex]);

        OptionDialogCloseListener closeListener = new OptionDialogCloseListener(this, optionIndex, product);
        // Only a cancel, by back or an outside tap, reaches this listener; the dismiss after a
        // pick does not.
        dialogBuilder.setOnCancelListener(closeListener);

        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    private void checkout(ProductVariant productVariant) {

        if (fragment == null) {
            return;
        }
        // The loading indicator is shown before the asynchronous createCheckout call; if the call
        // throws, it is hidden again and an error toast appears.
        fragment.showLoading();
        Cart cart = new Cart();
        cart.addVariant(productVariant);

        Checkout checkout = new Checkout(cart);
        try {
            buyClient.createCheckout(checkout, new CheckoutCallback(this));
        } catch (Exception e) {
            fragment.hideLoading();
            Toast.makeText(fragment.getActivity(), "BuyError Exception", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A value picked for one option: it is kept as that option's selection and the dialog closes; the next
     * option's dialog follows, and after the last one the variant with all the picked values goes to checkout.
     */
    static final class OptionSelectListener implements DialogInterface.OnClickListener {
        final ShopifyBuyAction action;
        final int optionIndex;
        final CharSequence[] choices;
        final Product product;

        OptionSelectListener(ShopifyBuyAction action, int optionIndex, CharSequence[] choices, Product product) {
            this.action = action;
            this.optionIndex = optionIndex;
            this.choices = choices;
            this.product = product;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which is the index of the tapped item in choices.
            action.currentSelection[optionIndex] = choices[which];
            dialog.dismiss();
            if (optionIndex + 1 < action.optionNames.length) {
                action.showOptionDialog(product, optionIndex + 1);
                return;
            }
            ProductVariant variant = findVariant(product.getVariants(), action.currentSelection);
            // If no variant has this combination, nothing happens and no loading indicator is
            // shown.
            if (variant != null) {
                action.checkout(variant);
            }
        }
    }

    /** An option's dialog cancelled: its selection is dropped and the previous option's dialog shows again. */
    static final class OptionDialogCloseListener implements DialogInterface.OnCancelListener {
        final ShopifyBuyAction action;
        final int optionIndex;
        final Product product;

        OptionDialogCloseListener(ShopifyBuyAction action, int optionIndex, Product product) {
            this.action = action;
            this.optionIndex = optionIndex;
            this.product = product;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            action.currentSelection[optionIndex] = null;
            // At the first option there is no earlier dialog, so cancelling ends the whole chain.
            if (optionIndex > 0) {
                action.showOptionDialog(product, optionIndex - 1);
            }
        }
    }
}
