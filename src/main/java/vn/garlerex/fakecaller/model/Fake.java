/*
 * Defines a SugarRecord entity for one fake call, with name, image and video URLs, sound, time,
 * call type and phone number, all stored as a database row. getAll and the instance methods update
 * and get reach the table through SugarRecord's static lookups, keyed by the row id that
 * SugarRecord assigns. Java serialization carries that id too, so an object passed through an
 * Intent or Bundle can still be matched to its row by update.
 */
package vn.garlerex.fakecaller.model;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.orm.SugarRecord;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class Fake extends SugarRecord implements Serializable {
    public String name;
    public String urlVideo;
    public String urlImage;
    public String sound;
    /**
     * Defaults apply only when the no-argument constructor is used; the full constructor
     * overwrites all seven fields.
     */
    public int time = 2;
    public int callType = 0;
    public String phoneNumber = "209584";

    public Fake() {    }

    public Fake(String name, String urlImage, String urlVideo, int time, int callType, String phoneNumber, String sound) {
        this.name = name;
        this.urlImage = urlImage;
        this.urlVideo = urlVideo;
        this.time = time;
        this.callType = callType;
        this.phoneNumber = phoneNumber;
        this.sound = sound;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getTime() {
        return time;
    }

    public int getCallType() {
        return callType;
    }

    public String getName() {
        return name;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setUrlVideo(String urlVideo) {
        this.urlVideo = urlVideo;
    }

    /**
     * Returns null instead of an empty list when the table query throws SQLiteException, so
     * callers must check for null.
     */
    public static List<Fake> getAll() {
        Log.d("AppDebug", "AppDebug: getAll");
        List<Fake> listFakes = null;
        try {
            listFakes = Fake.listAll(Fake.class);
        } catch (SQLiteException ex) {
            ex.printStackTrace();
        }

        return listFakes;
    }

    /**
     * Ignores this object's own fields: it loads the row whose id matches the argument, copies all
     * seven fields onto it and saves. It expects the argument's id to match a stored row.
     */
    public void update(Fake fake) {
        Log.d("AppDebug", "AppDebug: fake.getId():" + fake.getId());
        Log.d("AppDebug", "AppDebug: fake.getId():" + fake.getCallType());

        Fake fakeDb = Fake.findById(Fake.class, fake.getId());
        fakeDb.setTime(fake.getTime());
        fakeDb.setCallType(fake.getCallType());
        fakeDb.setName(fake.getName());
        fakeDb.setPhoneNumber(fake.getPhoneNumber());
        fakeDb.setUrlImage(fake.getUrlImage());
        fakeDb.setUrlVideo(fake.getUrlVideo());
        fakeDb.setSound(fake.getSound());

        fakeDb.save();
    }


    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Like update, reads only the argument's id, so any Fake instance can be the receiver.
     */
    public Fake get(Fake fake) {
        return Fake.findById(Fake.class, fake.getId());
    }

    /** SugarRecord is not Serializable, so the row id that it holds is written here. */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(getId());
    }

    /**
     * Must read in the same order writeObject wrote: the default fields first, then the id. The id
     * can be null for a record that was never saved.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        setId((Long) in.readObject());
    }
}
