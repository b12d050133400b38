/* Stand-in for the print library (com.stark.print.lib, not served): hands the image to Android printing. */
package com.stark.print.lib;

import android.app.Activity;
import android.net.Uri;

import androidx.print.PrintHelper;

import java.io.FileNotFoundException;

public class Printer {
    public static void printBitmap(Activity activity, String jobName, Uri uri) {
        PrintHelper printHelper = new PrintHelper(activity);
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        try {
            printHelper.printBitmap(jobName, uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
