/*
 * Renders billing products as selectable cards in a list and keeps track of one chosen entry.
 * setSelectedIndex sets the flags in items and redraws the list. getSelectedValue reads those
 * flags back. getView builds each card from an item's value. Values of type Wou684Wou1134u684_2
 * are treated as entries with a list of phases, reached through nested fields, and can show up to
 * two offer lines. Any other value is cast to WWWWu622WWWWu22bu622_2 and shown as a single-price
 * entry. getView reads items, offerTextColor and defaultStrokeColor on every bind, so changes to
 * them appear after the next redraw.
 */
package app.billing.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.exchange.DialogActionClickListener;

import app.licenses.StringDecoder;

import app.billing.ui.ListUtils;

import com.android.billingclient.api.WWWWu622WWWWu22bu622_2;
import com.android.billingclient.api.WWu64eWWuf7bu64e_2;
import com.android.billingclient.api.Wou684Wou1134u684_2;
import com.clone.android.dual.space.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public final class ProductListAdapter extends BaseAdapter {
    /**
     * Backing data for the list. A null list is treated as empty by getCount, so the loops that
     * run up to getCount do nothing.
     */
    public ArrayList<SelectableItem> items;
    /**
     * Used as the text color of both offer lines and as the stroke color of the selected card.
     */
    public int offerTextColor;
    /**
     * Stroke color for every card that is not selected.
     */
    public int defaultStrokeColor;
    public ListView listView;

    /**
     * Sets the flag on the item at position and clears it on every other item, so at most one item
     * is flagged afterwards. An out-of-range position such as -1 leaves every item unflagged.
     */
    public void setSelectedIndex(int position) {
        for (int i = 0; i < this.getCount(); i++)
            items.get(i).selected = (i == position);
        // Makes the list call getView again, so radio buttons and card strokes show the new flags.
        this.notifyDataSetChanged();
    }

    /**
     * Scans in list order and returns the first flagged value. It returns null when nothing is
     * flagged or items is null. If several flags were set directly on items, the lowest position
     * wins.
     */
    public Object getSelectedValue() {
        for (int i = 0; i < this.getCount(); i++) {
            SelectableItem item = items.get(i);
            if (item.selected)
                return item.value;
        }
        return null;
    }

    @Override
    public int getCount() {
        // Null-safe count. Every other method that loops uses this bound, so a null list never
        // causes an exception there.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for out-of-range positions instead of letting ArrayList throw.
        if (position < 0 || position >= getCount())
            return null;

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled view. The click listener is attached here, once
        // per inflated view, with this adapter, the view, the position at inflation time and the
        // constant 2.
        if (convertView == null) {
            // attachToRoot is false because the list adds the returned view to parent itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_billing_product, parent, false);
            convertView.setOnClickListener(new DialogActionClickListener(
                    this, convertView, position, 2
            ));
        }

        // Child views are looked up on every bind, so each card is fully rewritten regardless of
        // what a recycled view showed before.
        RadioButton enabled_selected = convertView.findViewById(R.id.enabled_selected);
        TextView title = convertView.findViewById(R.id.title);
        TextView desc = convertView.findViewById(R.id.desc);
        TextView offer1 = convertView.findViewById(R.id.offer1);
        TextView offer2 = convertView.findViewById(R.id.offer2);
        TextView last = convertView.findViewById(R.id.last);

        // item stays null when position is outside 0..getCount()-1.
        SelectableItem item = null;
        if (position >= 0 && position < getCount())
            item = items.get(position);

        final Object object = item.value;

        enabled_selected.setChecked(item.selected);

        // recurrence mode: 1 = auto-renewing, 2 = limited number of cycles, 3 = prepaid
        String text_title;
        {
            // Single-price branch: the title is a decoded format string filled with the price
            // string field and the lifetime label resource.
            if (!(object instanceof Wou684Wou1134u684_2)) {
                WWWWu622WWWWu22bu622_2 constants = (WWWWu622WWWWu22bu622_2) object;
                String price = constants.WWWW̏WWWWβ̏;
                String unit_format = parent.getContext().getString(R.string.billing_title_lifetime);
                text_title = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), price, unit_format);
            } else {
                // The phase returned by ListUtils.getAt(1, ...) is the base plan. Its price, term,
                // count and recurrence type drive the title here, the description and the closing
                // line.
                WWu64eWWuf7bu64e_2 price = (WWu64eWWuf7bu64e_2) ListUtils.getAt(1,
                        (ArrayList) ((Wou684Wou1134u684_2) object).WWWWͶWWWWᆑͶ.WWWWWກWWWWWȝກ);
                String price1 = price.WWWW̏WWWWβ̏;
                String unit = StringDecoder.decode(new byte[]{-64}, new byte[]{});
                String constraint = price.WWWȏWWWoನ̑;
                // Only terms that start with the decoded prefix get a period label. Any other term
                // gives an empty label, and the title then shows the price alone in the format.
                if (constraint.startsWith(unit)) {
                    int i;
                    int count = price.WWWWͶWWWWᆑͶ;
                    int type = price.WWWWϙWWWWეϙ;
                    if (constraint.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // substring(1, length - 1) drops the first and last characters and parses
                        // what is between them. For a term whose middle is "3", i is 3. A
                        // non-numeric middle throws NumberFormatException.
                        i = Integer.parseInt(constraint.substring(1, constraint.length() - 1));
                        // Mode 1 uses the "auto" label with the single-cycle length. Mode 3 uses
                        // the plain label with that length. Any other mode multiplies by the cycle
                        // count: i = 1 and count = 6 give 6.
                        if (type == 1) {
                            constraint = parent.getContext().getString(R.string.billing_title_days_auto, i);
                        } else if (type == 3) {
                            constraint = parent.getContext().getString(R.string.billing_title_days, i);
                        } else
                            constraint = parent.getContext().getString(R.string.billing_title_days, (i * count));
                    } else if (constraint.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Same parse and mode choice as the first suffix, using the weeks
                        // resources.
                        i = Integer.parseInt(constraint.substring(1, constraint.length() - 1));
                        if (type == 1) {
                            constraint = parent.getContext().getString(R.string.billing_title_weeks_auto, i);
                        } else if (type == 3) {
                            constraint = parent.getContext().getString(R.string.billing_title_weeks, i);
                        } else
                            constraint = parent.getContext().getString(R.string.billing_title_weeks, (i * count));
                    } else if (constraint.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Same parse and mode choice, using the months resources.
                        i = Integer.parseInt(constraint.substring(1, constraint.length() - 1));
                        if (type == 1) {
                            constraint = parent.getContext().getString(R.string.billing_title_months_auto, i);
                        } else if (type == 3) {
                            constraint = parent.getContext().getString(R.string.billing_title_months, i);
                        } else
                            constraint = parent.getContext().getString(R.string.billing_title_months, (i * count));
                    } else if (constraint.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Same parse and mode choice, using the years resources.
                        i = Integer.parseInt(constraint.substring(1, constraint.length() - 1));
                        if (type == 1) {
                            constraint = parent.getContext().getString(R.string.billing_title_years_auto, i);
                        } else if (type == 3) {
                            constraint = parent.getContext().getString(R.string.billing_title_years, i);
                        } else
                            constraint = parent.getContext().getString(R.string.billing_title_years, (i * count));
                    } else
                        constraint = "";
                } else
                    constraint = "";
                // The title is built from a second decoded format, filled with the plan's price
                // string and the period label chosen above. An unmatched suffix leaves the label
                // empty.
                String unit_format2 = StringDecoder.decode(new byte[]{}, new byte[]{});

                text_title = String.format(unit_format2, price1, constraint);
            }
        }
        title.setText(text_title);

        String text_desc;
        {
            text_desc = "";
            // Single-price entries always get the lifetime description. Phase entries are
            // described by the base plan's mode, and a mode other than 1 or 3 leaves the
            // description empty.
            if (!(object instanceof Wou684Wou1134u684_2)) {
                text_desc = parent.getContext().getString(R.string.billing_plan_lifetime_desc);
            } else {
                int type = ((WWu64eWWuf7bu64e_2) ListUtils.getAt(1,
                        (ArrayList) ((Wou684Wou1134u684_2) object).WWWWͶWWWWᆑͶ.WWWWWກWWWWWȝກ)).WWWWϙWWWWეϙ;
                if (type == 1)
                    text_desc = parent.getContext().getString(R.string.billing_plan_auto_desc);
                else if (type == 3)
                    text_desc = parent.getContext().getString(R.string.billing_plan_prepaid_desc);
            }
        }
        desc.setText(text_desc);

        String text_offer1;
        {
            text_offer1 = "";
            // The first offer line exists only for phase entries with more than one phase. It
            // describes phase 0 measured against the base plan from ListUtils.getAt(1, ...).
            if (object instanceof Wou684Wou1134u684_2) {
                ArrayList consts = (ArrayList) ((Wou684Wou1134u684_2) object).WWWWͶWWWWᆑͶ.WWWWWກWWWWWȝກ;
                if (consts.size() > 1) {
                    WWu64eWWuf7bu64e_2 plan = (WWu64eWWuf7bu64e_2) ListUtils.getAt(1, consts);
                    WWu64eWWuf7bu64e_2 offer = (WWu64eWWuf7bu64e_2) consts.get(0);
                    String subscriptionTerm = offer.WWWȏWWWoನ̑;
                    long priceAmountMicros = offer.WWWWo̐WWWWoȄ̐;
                    String unit = offer.WWWW̏WWWWβ̏;
                    int type = offer.WWWWϙWWWWეϙ;
                    // Mode 2 means a finite number of cycles, so shown durations are the per-cycle
                    // length times count. For example, a per-cycle length of 1 over 3 cycles shows
                    // 3.
                    if (type == 2) {
                        int count = offer.WWWWͶWWWWᆑͶ;
                        // A nonzero amount in micros means a paid discount phase. A zero amount
                        // falls through to the free-period texts further down.
                        if (priceAmountMicros != 0) {
                            // When the offer's term differs from the plan's term, the discount is
                            // shown as one-shot over the total duration with the offer's price
                            // string. When the terms match, it is shown as a recurring discount
                            // for count cycles at that price.
                            if (!plan.WWWȏWWWoನ̑.equals(subscriptionTerm)) {
                                if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{35}, new byte[]{}))) {
                                    text_offer1 = parent.getContext().getString(R.string.billing_offer1_oneshot_discount_days,
                                            Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count, unit);
                                } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    text_offer1 = parent.getContext().getString(R.string.billing_offer1_oneshot_discount_weeks,
                                            Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count, unit);
                                } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    text_offer1 = parent.getContext().getString(R.string.billing_offer1_oneshot_discount_months,
                                            Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count, unit);
                                } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    text_offer1 = parent.getContext().getString(R.string.billing_offer1_oneshot_discount_years,
                                            Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count, unit);
                                }
                            } else {
                                // count here is the number of discounted cycles, not a duration,
                                // so it is passed unmultiplied.
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_recurring_discount, count, unit);
                            }
                        } else {
                            // Free phase in mode 2: only the total duration is shown, with no
                            // price. A suffix that matches none of the four leaves text_offer1
                            // empty, which hides the line.
                            if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{66}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_free_days,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_free_weeks,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_free_months,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_free_years,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count);
                            }
                        }
                    } else if (type == 3) {
                        // Mode 3 is a single charge, so durations are used as parsed and are not
                        // multiplied by a cycle count. A zero amount means a free period. Any
                        // other amount means a one-shot discount with the offer's price string.
                        if (priceAmountMicros == 0) {
                            if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{61}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_free_days,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)));
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_free_weeks,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)));
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_free_months,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)));
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_free_years,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)));
                            }
                        } else {
                            // Paid single-charge offer: same four suffix checks as the free case,
                            // but the offer's price string is added to the text.
                            if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{32}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_oneshot_discount_days,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)), unit);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_oneshot_discount_weeks,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)), unit);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_oneshot_discount_months,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)), unit);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer1 = parent.getContext().getString(R.string.billing_offer1_oneshot_discount_years,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)), unit);
                            }
                        }
                    }
                }
            }
        }
        // An empty text hides the line with GONE, so the card collapses instead of leaving a blank
        // row.
        if (TextUtils.isEmpty(text_offer1)) {
            offer1.setVisibility(View.GONE);
        } else {
            offer1.setVisibility(View.VISIBLE);
            offer1.setText(text_offer1);
            // Color is set each time the line is shown, so a recycled view picks up any change to
            // offerTextColor.
            offer1.setTextColor(offerTextColor);
        }

        // Mirrors the first offer line, but needs more than two phases, reads phase 1 and uses the
        // offer2 resources. Everything else (duration multiplication, free versus paid, one-shot
        // versus recurring) is decided as for offer 1.
        String text_offer2;
        {
            text_offer2 = "";
            if (object instanceof Wou684Wou1134u684_2) {
                ArrayList consts = (ArrayList) ((Wou684Wou1134u684_2) object).WWWWͶWWWWᆑͶ.WWWWWກWWWWWȝກ;
                // With exactly two phases only the first offer line can appear. For example, a
                // size-2 list skips this block and leaves text_offer2 empty.
                if (consts.size() > 2) {
                    WWu64eWWuf7bu64e_2 plan = (WWu64eWWuf7bu64e_2) ListUtils.getAt(1, consts);
                    WWu64eWWuf7bu64e_2 offer = (WWu64eWWuf7bu64e_2) consts.get(1);
                    String subscriptionTerm = offer.WWWȏWWWoನ̑;
                    long priceAmountMicros = offer.WWWWo̐WWWWoȄ̐;
                    String unit = offer.WWWW̏WWWWβ̏;
                    int type = offer.WWWWϙWWWWეϙ;
                    if (type == 2) {
                        int count = offer.WWWWͶWWWWᆑͶ;
                        if (priceAmountMicros != 0) {
                            if (!plan.WWWȏWWWoನ̑.equals(subscriptionTerm)) {
                                // Paid mode-2 discount whose term differs from the plan's term:
                                // total duration is parsed length times count, shown with the
                                // offer's price string.
                                if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{-15}, new byte[]{}))) {
                                    text_offer2 = parent.getContext().getString(R.string.billing_offer2_oneshot_discount_days,
                                            Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count, unit);
                                } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    text_offer2 = parent.getContext().getString(R.string.billing_offer2_oneshot_discount_weeks,
                                            Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count, unit);
                                } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    text_offer2 = parent.getContext().getString(R.string.billing_offer2_oneshot_discount_months,
                                            Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count, unit);
                                } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    text_offer2 = parent.getContext().getString(R.string.billing_offer2_oneshot_discount_years,
                                            Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count, unit);
                                }
                            } else {
                                // Same term as the plan: shown as a recurring discount over count
                                // cycles at the offer's price.
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_recurring_discount, count, unit);
                            }
                        } else {
                            // Free mode-2 phase: total duration only. An unmatched suffix leaves
                            // the line hidden.
                            if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{-20}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_free_days,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_free_weeks,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_free_months,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_free_years,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)) * count);
                            }
                        }
                    } else if (type == 3) {
                        // Single-charge offer: the parsed length is used directly. A zero amount
                        // selects the free texts, any other amount the discount texts with the
                        // price string.
                        if (priceAmountMicros == 0) {
                            if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{-3}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_free_days,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)));
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_free_weeks,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)));
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_free_months,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)));
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_free_years,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)));
                            }
                        } else {
                            if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{-30}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_oneshot_discount_days,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)), unit);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_oneshot_discount_weeks,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)), unit);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_oneshot_discount_months,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)), unit);
                            } else if (subscriptionTerm.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                text_offer2 = parent.getContext().getString(R.string.billing_offer2_oneshot_discount_years,
                                        Integer.parseInt(subscriptionTerm.substring(1, subscriptionTerm.length() - 1)), unit);
                            }
                        }
                    }
                }
            }
        }
        // Visibility, text and color follow the same rules as the first offer line.
        if (TextUtils.isEmpty(text_offer2)) {
            offer2.setVisibility(View.GONE);
        } else {
            offer2.setVisibility(View.VISIBLE);
            offer2.setText(text_offer2);
            offer2.setTextColor(offerTextColor);
        }

        String text_last;
        {
            // The closing line shows the base plan's price string through billing_last_offer,
            // meaning the price that applies after the offers. Single-price entries get an empty
            // string.
            text_last = object instanceof Wou684Wou1134u684_2
                    ?
                    parent.getContext().getString(R.string.billing_last_offer,
                            ((WWu64eWWuf7bu64e_2) ListUtils.getAt(1,
                                    (ArrayList) ((Wou684Wou1134u684_2) object).WWWWͶWWWWᆑͶ.WWWWWກWWWWWȝກ)).WWWW̏WWWWβ̏)
                    :
                    "";
        }
        // The closing line appears only when at least one offer line is shown. For example, a
        // lifetime entry, or a phase entry whose offers matched no suffix, hides it.
        if (TextUtils.isEmpty(text_offer1) && TextUtils.isEmpty(text_offer2)) {
            last.setVisibility(View.GONE);
        } else {
            last.setVisibility(View.VISIBLE);
            last.setText(text_last);
        }

        {
            // The cast requires the root of the inflated layout to be a MaterialCardView. Any
            // other root throws ClassCastException here.
            MaterialCardView card = (MaterialCardView) convertView;
            // The card's checked state and stroke follow the same flag as the radio button, so the
            // selected card is outlined in offerTextColor and all others in defaultStrokeColor.
            card.setChecked(item.selected);
            if (item.selected)
                card.setStrokeColor(offerTextColor);
            else
                card.setStrokeColor(defaultStrokeColor);
        }

        // The same view is returned whether it was recycled or freshly inflated, since every
        // visible field was rewritten above.
        return convertView;
    }
}
