/*
 * Handles the Save button. When all three photoTaken flags are 1, it shows a wait form while
 * MainForm builds the panorama on another thread, then reports success, deletes the three snapshot
 * files, clears the flags, restores the camera icons and returns to the main screen. If any slot
 * is missing, it only shows a prompt.
 */
package forms;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import unnamed.BusyIndicator;
import unnamed.EdgeLayout;
import unnamed.MessageDialog;
import unnamed.UiImage;
import unnamed.WaitForm;

final class SavePanoramaRunnable implements Runnable {

    private final MainForm mainForm;

    SavePanoramaRunnable(MainForm mf) {
        mainForm = mf;
    }

    public final void run() {
        // All three flags must be exactly 1; CaptureForm sets a flag only after writing its file.
        if (MainForm.photoTaken[0] == 1 && MainForm.photoTaken[1] == 1 && MainForm.photoTaken[2] == 1) {
            BusyIndicator progressBar = null;

            try {
                progressBar = new BusyIndicator(UiImage.load("/close.png"));
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // savingForm must be assigned before startBackgroundTask, because MainForm.run
            // dismisses it.
            mainForm.savingForm = new WaitForm();
            mainForm.savingForm.setLayout(new EdgeLayout());
            mainForm.savingForm.addWithConstraint("Center", progressBar);
            mainForm.savingForm.setTitle("Wait");
            progressBar.startAnimation();
            mainForm.startBackgroundTask();
            mainForm.savingForm.show();

            // Shown once the background build has dismissed savingForm.
            MessageDialog saveInfo = new MessageDialog("Saved", "Your panorama has been saved in 'Panorama' folder");
            saveInfo.show();

            // Deletes image0 to image2.jpg, the same names CaptureForm writes, and clears their
            // flags, so the next set starts empty.
            for (int i = 0; i < MainForm.photoTaken.length; ++i) {
                try {
                    // A failure for one file is logged, the remaining files are still tried, and
                    // its flag is cleared regardless.
                    FileConnection fconn = (FileConnection) Connector.open(CaptureForm.saveDir + "image" + i + ".jpg");
                    try {
                        fconn.delete();
                    } finally {
                        fconn.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                MainForm.photoTaken[i] = 0;
            }

            // Puts the camera icon back on each slot in place of the snapshot preview.
            MainForm.photoButtons[0].setIcon(MainForm.getCameraIcon(mainForm));
            MainForm.photoButtons[1].setIcon(MainForm.getCameraIcon(mainForm));
            MainForm.photoButtons[2].setIcon(MainForm.getCameraIcon(mainForm));

            mainForm.show();
        } else {
            MessageDialog imageMissingInfo = new MessageDialog("Image missing", "Please capture all 3 images to create your panorama.");
            imageMissingInfo.show();
        }
    }
}
