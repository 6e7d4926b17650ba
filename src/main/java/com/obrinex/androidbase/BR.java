package com.obrinex.androidbase;

/**
 * The data-binding property ids, as the data-binding build step generates them: one int per
 * bindable property or layout variable, numbered in sorted name order from _all = 0. The values are
 * the ones the app's binding classes and UI states use as literals (healthType, inputHealthState
 * and keyboardType are the variables of the setters that notify 18, 19 and 27; kg is 20 or 21 by
 * name order and is observed by no binding).
 */
public class BR {
  public static final int _all = 0;
  public static final int age = 1;
  public static final int bmi = 2;
  public static final int bmiType = 3;
  public static final int cm = 4;
  public static final int curBackgroundType = 5;
  public static final int curTag = 6;
  public static final int currentTheme = 7;
  public static final int drawOpen = 8;
  public static final int emptyHistory = 9;
  public static final int fSubMessage = 10;
  public static final int female = 11;
  public static final int goodWeight = 12;
  public static final int height = 13;
  public static final int iapModel = 14;
  public static final int input = 15;
  public static final int inputName = 16;
  public static final int inputSymbol = 17;
  public static final int healthType = 18;
  public static final int inputHealthState = 19;
  public static final int kg = 21;
  public static final int lSubMessage = 22;
  public static final int lastUpdateTime = 23;
  public static final int maxWeight = 24;
  public static final int message = 25;
  public static final int minWeight = 26;
  public static final int keyboardType = 27;
  public static final int output = 28;
  public static final int output1 = 29;
  public static final int output2 = 30;
  public static final int outputName = 31;
  public static final int outputName1 = 32;
  public static final int outputName2 = 33;
  public static final int outputSymbol = 34;
  public static final int outputSymbol1 = 35;
  public static final int outputSymbol2 = 36;
  public static final int rate = 37;
  public static final int result = 38;
  public static final int sessionShowMenu = 39;
  public static final int sessionShowTheme = 40;
  public static final int showMenu = 41;
  public static final int showSaveButton = 42;
  public static final int showTheme = 43;
  public static final int subModel = 44;
  public static final int uiState = 45;
  public static final int weight = 46;
}
