package com.weldazo.commonlib;

import java.util.ArrayList;

/**
 * This class stores the unsolicited data received by the UT
 */
public class UnsolicManager {

  /**
   * Both methods delegate to UnsolicDataModel.getModel(), so data set here is what the model
   * returns.
   */
  private static UnsolicManager factory = null;

  /**
   * This method returns the Factory
   * @return  Returns the Factory
   */   
  public static UnsolicManager getFactory(){
    if(factory == null){
      factory = new UnsolicManager();
    }
    return factory;
  }

  /**
   * This method sets the data received by the UT
   * @param data
   *  This parameter contains the data as unsolicited response
   */
  public void setData( ArrayList<String> data){
    UnsolicDataModel.getModel().setData(data);

  }
  
  /**
   * This method returns the unsolicited response
   * @return Returns the unsolicited response
   */   
  public ArrayList<String> getResponse(){
    // Returns the model's live list, not a copy.
    return UnsolicDataModel.getModel().getResponse();
  }
}
