/*
 * Holds infoLiveData, the live data the presenter observes and points its box chain requests at.
 * BoxChainInfo is a mutable bean holding a popup flag, chest type, current time and countdown,
 * with plain getters and setters and a labelled toString.
 */
package com.torrovex.video.chat.presenter.boxchain.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.network.NetworkLiveData;

public class BoxChainViewModel extends ViewModel {

    /**
     * Final and created once per view model, so the observer registered in bind keeps receiving
     * every response sent here.
     */
    public final NetworkLiveData infoLiveData;

    public BoxChainViewModel() {
        new NetworkLiveData<>();
        new NetworkLiveData<>();
        infoLiveData = new NetworkLiveData<>();
    }

    public static class BoxChainInfo {

        public int is_popup;
        public int treasure_chest_type;
        public int current_time;
        public int count_down;

        public int getPopup() {
            return is_popup;
        }

        public int getTreasureChestType() {
            return treasure_chest_type;
        }

        public int getCurrentTime() {
            return current_time;
        }

        public int getCountDown() {
            return count_down;
        }

        public void setPopup(int is_popup) {
            this.is_popup = is_popup;
        }

        public void setTreasureChestType(int treasure_chest_type) {
            this.treasure_chest_type = treasure_chest_type;
        }

        public void setCurrentTime(int current_time) {
            this.current_time = current_time;
        }

        public void setCountDown(int count_down) {
            this.count_down = count_down;
        }

        @Override
        public String toString() {
            // Each helper call appends a label, followed by the matching field, in declaration
            // order from is_popup to count_down.
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(is_popup);
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(treasure_chest_type);
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(current_time);
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            return androidx.core.content.e_2.n(builder, count_down, '}');
        }
    }
}
