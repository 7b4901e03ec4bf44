/*
 * Shows a live camera preview with one shutter button, and on a press takes a single snapshot on a
 * background thread. The snapshot is stored as a JPEG under a shared save directory, and a scaled
 * copy goes on the matching MainForm photo button. The constructor opens and starts the capture
 * player; run uses it, closes it and returns to the parent form through ShowParentRunnable. The
 * static photoIndex must be set before construction, as OpenCaptureRunnable does, because it picks
 * both the button and the file name. saveDir is computed once and shared with
 * SavePanoramaRunnable, which deletes the same files.
 */
package forms;

import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;

import unnamed.BaseForm;
import unnamed.EdgeLayout;
import unnamed.FileStorage;
import unnamed.MessageDialog;
import unnamed.StreamUtil;
import unnamed.UiButton;
import unnamed.UiContainer;
import unnamed.UiDisplay;
import unnamed.UiEvent;
import unnamed.UiImage;
import unnamed.UiListener;
import unnamed.UiSize;
import unnamed.VideoView;

public final class CaptureForm extends BaseForm implements UiListener, Runnable {

    private UiButton cameraButton;
    BaseForm parentForm;
    private VideoControl videoControl;
    private OutputStream outputStream;
    private final UiContainer previewPanel;
    private FileStorage fileHelper;
    /**
     * Directory, ending in a separator, where snapshots go; empty until the first CaptureForm
     * computes it, after which later instances reuse it.
     */
    public static String saveDir = "";
    /**
     * Slot 0 to 2 that the next snapshot fills; run sets it back to 0 after the save step.
     */
    static int photoIndex = 0;
    private UiContainer buttonPanel;
    private static String imagePath = "";
    /**
     * Raw snapshot data, set to null after a successful write.
     */
    private byte[] snapshotBytes;
    private Player player;
    private Thread snapshotThread;

    public CaptureForm(BaseForm form) {
        outputStream = null;
        fileHelper = FileStorage.getInstance();
        snapshotBytes = null;
        setLayout(new EdgeLayout());
        setScrollable(false);
        // Only the first CaptureForm picks a storage root; the result stays in the static saveDir.
        if (saveDir.equals("")) {
            initSaveDir();
        }
        cameraButton = new UiButton();
        parentForm = form;
        try {
            cameraButton.setIcon(UiImage.load("/camera.png").scaled(30, 30));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        buttonPanel = new UiContainer(new EdgeLayout());
        previewPanel = new UiContainer();
        buttonPanel.addWithConstraint("Center", cameraButton);
        addWithConstraint("South", buttonPanel);
        cameraButton.addActionListener(this);
        try {
            // The player must be realized before getControl, because MMAPI throws on an unrealized
            // player and the VideoControl would not be obtained.
            player = Manager.createPlayer("capture://image");
            player.realize();
            videoControl = (VideoControl) player.getControl("VideoControl");
            VideoView videoDisplay = new VideoView(player);
            // Preview height is the form height minus 40, which leaves room for the South button
            // panel.
            videoDisplay.setPreferredSize(new UiSize(videoDisplay.getPreferredWidth(), getHeight() - 40));
            videoDisplay.setPreferredWidth(getWidth());
            previewPanel.addComponent(videoDisplay);
            addWithConstraint("Center", previewPanel);
            // Layout and repaint are queued on the UI thread so the newly added preview gets
            // drawn.
            UiDisplay.getInstance().runOnUiThread(new StartCaptureRunnable(this));
            player.start();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        } catch (SecurityException ex) {
            MessageDialog errorForm = new MessageDialog("Error", "Restart the application and press YES for the permission request on your next attempt to take photo.");
            errorForm.show();
        } catch (Exception ex) {
            MainForm mainForm = new MainForm();
            mainForm.show();
        }
    }

    /**
     * Runs on snapshotThread. getSnapshot(null) asks for the default format, and the player is
     * closed right after so the camera is released before the file is written.
     */
    public final void run() {
        try {
            snapshotBytes = videoControl.getSnapshot(null);
            player.close();
            player = null;
            videoControl = null;
            try {
                // The preview is scaled to the current size of the button in slot photoIndex; for
                // example, the second photo uses button 1.
                UiImage photoIcon = UiImage.fromBytes(snapshotBytes, 0, snapshotBytes.length).scaled(MainForm.photoButtons[photoIndex].getWidth(), MainForm.photoButtons[photoIndex].getHeight());
                MainForm.photoButtons[photoIndex].setIcon(photoIcon);
                MainForm.photoButtons[photoIndex].setCaption("");
                // For example, photoIndex 2 gives saveDir followed by image2.jpg.
                imagePath = saveDir + "image" + photoIndex + ".jpg";
                outputStream = FileStorage.openOutputStream(imagePath);
                outputStream.write(snapshotBytes);
                // The flag is set only after write returns, so SavePanoramaRunnable counts a slot
                // only when its file was written.
                MainForm.photoTaken[photoIndex] = 1;
                snapshotBytes = null;
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                // Flush and close run whether or not the write failed; a failure here is only
                // logged.
                try {
                    if (outputStream != null) {
                        outputStream.flush();
                        outputStream.close();
                    }
                    StreamUtil.cleanup(outputStream);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            // Resets the shared slot index; OpenCaptureRunnable sets it again before the next
            // capture.
            photoIndex = 0;
            // Showing the parent is queued on the UI thread because run executes on the snapshot
            // thread.
            UiDisplay.getInstance().runOnUiThread(new ShowParentRunnable(this));
        } catch (Exception ex) {
            if (player != null) {
                player.close();
            }
            MainForm mainForm = new MainForm();
            mainForm.show();
            UiDisplay.getInstance().runOnUiThread(new ErrorRunnable(this));
            ex.printStackTrace();
        }

    }

    public final void onAction(UiEvent event) {

        // Only the first press starts a snapshot, as the thread closes the player.
        if (event.getSource().equals(cameraButton) && snapshotThread == null) {
            snapshotThread = new Thread(this);
            snapshotThread.start();
        }
    }

    /**
     * Picks the storage root for saveDir and creates a Panorama folder under it if absent. With
     * one root it uses that root; with several it takes the first whose name contains E, or else
     * the first root. For example, roots C:/ and E:/ give E:/Panorama plus the separator.
     */
    private void initSaveDir() {
        String root = FileStorage.listRoots()[0];
        if (FileStorage.listRoots().length > 1) {
            // Prefer a storage root whose name contains "E".
            int i = 0;
            while (i < FileStorage.listRoots().length) {
                if (FileStorage.listRoots()[i].indexOf("E") >= 0) {
                    root = FileStorage.listRoots()[i];
                    break;
                }
                ++i;
            }

            saveDir = root + "Panorama" + FileStorage.getSeparator();
            if (!FileStorage.exists(saveDir)) {
                FileStorage.mkdir(saveDir);
            }
            return;
        }
        saveDir = FileStorage.listRoots()[0] + "Panorama" + FileStorage.getSeparator();
        if (!FileStorage.exists(saveDir)) {
            FileStorage.mkdir(saveDir);
        }
    }
}
