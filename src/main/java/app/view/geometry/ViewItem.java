package app.view.geometry;

import android.graphics.Rect;

import java.util.Objects;

public final class ViewItem {

    public String viewId;
    public String label;
    public Rect bounds;

    // Métodos para usar ViewItem em Set / Map

    //checa se viewId corresponde
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Verifica se o outro é nullo
        if (obj == null) {
            return false;
        }

        // Verifica tipo concreto exato
        if (obj.getClass() != ViewItem.class) {
            return false;
        }

        // Comparação pelo campo id ignora label e bounds
        ViewItem other = (ViewItem) obj;
        return Objects.equals(this.viewId, other.viewId);
    }

    // hashCode baseado somente no id
    @Override
    public int hashCode() {
        // deve ser consistente com equals
        return Objects.hash(viewId); // usa valor de id
    }
}
