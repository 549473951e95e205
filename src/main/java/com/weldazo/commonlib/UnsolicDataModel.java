package com.weldazo.commonlib;

import java.util.ArrayList;

/**
 * This class has been created for storing the unsolicited response data
 */
public class UnsolicDataModel {

  /**
   * setData refills this same list in place, so a list returned by getResponse reflects later
   * calls.
   */
  private ArrayList<String> unsolicResponse = new ArrayList<String>();

  private static UnsolicDataModel model = null;

  /**
   * This method returns the UnsolicDataModel object
   * @return Returns the UnsolicDataModel Object
   */   
  public static UnsolicDataModel getModel() {
    if (model == null) {
      model = new UnsolicDataModel();
    }
    return model;
  }

  /**
   * This method sets the unsolicited data received by the UT
   * @param data
   * This parameter contains the unsolicited data received by the UT
   */
  public void setData(ArrayList<String> data){
    // The elements are copied, so later changes to data do not reach this list. With null data,
    // the list is left empty and a NullPointerException is thrown.
    unsolicResponse.clear();
    unsolicResponse.addAll(data);
  }
  
  /**
   * This method returns the unsolicited data stored in the UnsolicDataModel Object
   * @return Returns the unsolicited response
   */   
  public ArrayList<String> getResponse(){
    return unsolicResponse;
  }

}
