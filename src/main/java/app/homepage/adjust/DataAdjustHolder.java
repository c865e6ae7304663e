/*
 * Bundles a data config with its processor and a fresh DataAdjustImpl, and registers that impl
 * with the config's data when the data is a DataAdjustList.
 */
package app.homepage.adjust;

import com.app.homepage.presenter.adjust.DataAdjustImpl;
import com.app.homepage.presenter.adjust.DataAdjustList;
import com.app.homepage.presenter.adjust.DataAdjustProcessor;
import com.app.homepage.presenter.bo.BaseDataConfig;

import java.util.ArrayList;

public final class DataAdjustHolder {
  public final BaseDataConfig dataConfig;
  public final DataAdjustProcessor processor;
  public final ArrayList adjusts = new ArrayList();
  public final DataAdjustImpl adjustImpl;
  
  public DataAdjustHolder(BaseDataConfig conf, DataAdjustProcessor proc) {
    dataConfig = conf;
    processor = proc;
    adjustImpl = new DataAdjustImpl();
    
    // Other data types get no registration, though adjustImpl is still created for them.
    if(dataConfig.getData() instanceof DataAdjustList) {
      DataAdjustList adjustList = (DataAdjustList)dataConfig.getData();
      adjustList.addDataAdjust(adjustImpl);
    }
  }
}
