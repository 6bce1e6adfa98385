/*
 * Keeps the user's game accounts in a list that loads itself from a data file on construction and
 * writes back through saveAccounts. The file holds the Gson JSON of the list, XORed with the
 * decimal text of an integer read from the login session, so loading and saving must see the same
 * session value to give back the same text. When the JSON cannot be parsed the list stays empty,
 * is flagged unreadable, and saving is refused so the file is left as it is.
 */
package org.dalvaria.ui.skills;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;

import org.json.JSONObject;
import org.dalvaria.api_services.LoginService;
import org.dalvaria.markup.Token;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.script.GameAccount;
import org.dalvaria.script.Script;
import org.dalvaria.ui.Log;

public class AccountList extends ArrayList<GameAccount> {
    private static final String DATA_FILE_NAME = "abtash.dat";
    /**
     * Captures the generic element type, which Gson needs to build GameAccount objects instead of
     * plain maps.
     */
    private static final Type ACCOUNT_LIST_TYPE = new TypeToken<ArrayList<GameAccount>>() {
    }.getType();
    // set when the stored file can't be read, so that saving doesn't overwrite the accounts it holds
    private boolean unreadable;

    /**
     * A load failure is only logged, so the caller still gets a usable list, empty or partly
     * filled.
     */
    public AccountList() {
        try {
            loadAccounts();
        } catch (IOException e) {
            Log.severe(InterfaceAddress.decodeString(""));
        }
    }

    // key for the account file, -1 when no user data is available
    private int getStoredKey() {
        JSONObject configObj = LoginService.getInstance().fetchSession();
        if (configObj != null) {
            return configObj.getInt(InterfaceAddress.decodeString(""));
        }
        return -1;
    }

    private void loadAccounts() throws IOException {
        File datafile = getDataFile();
        Path dataPath = datafile.toPath();

        // A missing file is not an error: the list simply starts empty.
        if (!Files.exists(dataPath, new LinkOption[0])) {
            return;
        }

        try {
            byte[] buffer = Files.readAllBytes(datafile.toPath());
            buffer = xorBytes(buffer, String.valueOf(getStoredKey()));

            String data = new String(buffer);
            Gson gson = new Gson();
            ArrayList<GameAccount> accounts = gson.fromJson(data, ACCOUNT_LIST_TYPE);
            // Gson returns null for empty content, which leaves the list empty.
            if (accounts == null) {
                return;
            }
            for (GameAccount acct : accounts) {
                add(acct);
            }

            boolean needSave = false;
            // Accounts without an XP preference are repaired and the whole list is saved once, so
            // the repair holds for the next load.
            for (GameAccount acct : this) {
                if (acct.getXpPreference() == null) {
                    needSave = true;
                    acct.fix();
                }
            }
            if (needSave) {
                saveAccounts();
            }
        } catch (JsonSyntaxException e) {
            unreadable = true;
            throw new IOException(e);
        }
    }

    /**
     * Package-private; refuses to write while the flag is set, so the stored data is kept.
     */
    void saveAccounts() {
        if (unreadable) {
            Log.severe(Token.decodeString(""));
            return;
        }
        File datafile = getDataFile();

        Gson gson = new Gson();
        byte[] buffer = gson.toJson(this, ACCOUNT_LIST_TYPE).getBytes();
        buffer = xorBytes(buffer, String.valueOf(getStoredKey()));

        try (FileOutputStream fo = new FileOutputStream(datafile)) {
            fo.write(buffer);
        } catch (IOException e) {
            Log.severe(Token.decodeString(""));
        }
    }

    // XORs the data with the key bytes, repeating the key as needed
    private byte[] xorBytes(byte[] buffer, String key) {
        byte[] result = new byte[buffer.length];

        for (int i = 0, j = 0; i < buffer.length; i++, j++) {
            if (j == key.getBytes().length) {
                j = 0;
            }
            result[i] = (byte) (buffer[i] ^ key.getBytes()[j]);
        }

        return result;
    }

    private File getDataFile() {
        return new File(Script.getDataDirectory().toString(), DATA_FILE_NAME);
    }
}
