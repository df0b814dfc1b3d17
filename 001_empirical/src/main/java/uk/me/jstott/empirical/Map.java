/*
 * Pairs three image file paths, fixed when the object is built, with three image slots that the
 * setters fill in later. ImagePanel.loadMaps is the code that reads the paths and stores the
 * loaded images.
 */
package uk.me.jstott.empirical;

import java.awt.Image;

/**
 * A class that represents a map. Each map at
 * this stage can have three different versions.
 * @see Question
 * 
 */
public class Map {
    /**
     * All three images stay null until their setters run, so the getters return null if they are
     * called before the maps have been loaded.
     */
    private Image publishedMap = null;
    private Image geographicalMap = null;
    private Image drawnMap = null;
    /**
     * The paths have no setters, so they stay exactly as they were given to the constructor.
     */
    private String publishedMapPath, geographicalMapPath, drawnMapPath;

    public Map(String publishedMapPath, String geographicalMapPath, String drawnMapPath) {
        this.publishedMapPath = publishedMapPath;
        this.geographicalMapPath = geographicalMapPath;
        this.drawnMapPath = drawnMapPath;
    }

    public void setDrawnMap(Image drawnMap) {
        this.drawnMap = drawnMap;
    }

    public void setGeographicalMap(Image geographicalMap) {
        this.geographicalMap = geographicalMap;
    }

    public void setPublishedMap(Image publishedMap) {
        this.publishedMap = publishedMap;
    }

    public Image getDrawnMap() {
        return drawnMap;
    }

    public Image getGeographicalMap() {
        return geographicalMap;
    }

    public Image getPublishedMap() {
        return publishedMap;
    }

    public String getDrawnMapPath() {
        return drawnMapPath;
    }

    public String getGeographicalMapPath() {
        return geographicalMapPath;
    }

    public String getPublishedMapPath() {
        return publishedMapPath;
    }
}
