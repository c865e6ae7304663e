/*
 * Mutable record of an item's texts and icon URL. Equality and hash depend only on key, so records
 * with equal keys, including two null keys, match in sets and maps even when the other fields
 * differ.
 */
package app.state2;

import java.util.Objects;

public final class ItemRecord
{
  public String description;
  public String iconUrl;
  public String key;
  public String subtitle;
  public String title;
  
  public final void setDescription(String description)
  {
    this.description = description;
  }
  
  public final void setIconUrl(String iconUrl)
  {
    this.iconUrl = iconUrl;
  }
  
  /**
   * Changing the key changes the hash, so don't call this while the record is held in a hash-based
   * set or map.
   */
  public final void setKey(String key)
  {
    this.key = key;
  }
  
  public final void setSubtitle(String subtitle)
  {
    this.subtitle = subtitle;
  }
  
  public final void setTitle(String title)
  {
    this.title = title;
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if ((object != null) && (getClass() == object.getClass())) {
      return Objects.equals(this.key, ((ItemRecord)object).key);
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    return Objects.hashCode(this.key);
  }
}
