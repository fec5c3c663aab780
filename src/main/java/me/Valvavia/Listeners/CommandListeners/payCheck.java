/*
 * Asks a remote web endpoint whether an account name has paid and reads only the first line of the
 * reply; the Player overload passes the name on.
 */
package me.Valvavia.Listeners.CommandListeners;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import org.bukkit.entity.Player;

public class payCheck
{
    static URL url;
    static String valid;

    public boolean hasPaid(String p)
    {
        try
        {
            URL url = new URL("https://minecraft.net/haspaid.jsp?user=" + p);
            BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
            String valid = reader.readLine();
            // Only the exact text true counts; any other line or an empty reply gives false, and
            // URL or network errors are printed and also give false.
            if ("true".equals(valid))
            {
                return true;
            }
            return false;
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }return false;
    }

    public boolean hasPaid(Player p)
    {
        return hasPaid(p.getName());
    }
}
