/*
 * Loads the three images of every Map it is given and blocks until the tracker reports them
 * finished, storing each image back on its Map. It then paints whichever of the three images
 * setCurrentMap last selected at the panel's top-left corner.
 */
package uk.me.jstott.empirical;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.JPanel;

class ImagePanel extends JPanel {
    private static final long serialVersionUID = 1L;
    private Image currentMap = null;

    public ImagePanel(Map[] maps) {
        loadMaps(maps);
    }

    public void loadMaps(Map[] maps) {
        MediaTracker mt = new MediaTracker(this);

        for (int i = 0; i < maps.length; i++) {
            maps[i].setPublishedMap(Toolkit.getDefaultToolkit().getImage(maps[i].getPublishedMapPath()));
            maps[i].setGeographicalMap(Toolkit.getDefaultToolkit().getImage(maps[i].getGeographicalMapPath()));
            maps[i].setDrawnMap(Toolkit.getDefaultToolkit().getImage(maps[i].getDrawnMapPath()));

            // Tracker IDs are spaced three per map, so map 2 uses IDs 6, 7 and 8 and no two images
            // share one.
            mt.addImage(maps[i].getPublishedMap(), i*3);
            mt.addImage(maps[i].getGeographicalMap(), i*3 + 1);
            mt.addImage(maps[i].getDrawnMap(), i*3 + 2);
        }

        try {
            // Blocks the calling thread until every tracked image has finished loading or failed.
            // If the wait is interrupted, the stack trace is printed and the method returns
            // anyway.
            mt.waitForAll();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Stays null until setCurrentMap is first called, so until then only the background is
        // painted.
        if (currentMap != null)
            g.drawImage(currentMap, 0, 0, null);
    }

    public void setCurrentMap(Map map, int whichMap) {
        Image image = null;

        // Any whichMap that is neither PUBLISHED_MAP nor GEOGRAPHIC_MAP, including DRAWN_MAP,
        // falls through to the drawn image.
        if (whichMap == Question.PUBLISHED_MAP) {
            image = map.getPublishedMap();
        } else if (whichMap == Question.GEOGRAPHIC_MAP) {
            image = map.getGeographicalMap();
        } else {
            image = map.getDrawnMap();
        }

        System.out.println(map.toString());

        currentMap = image;
        repaint();
    }
}
