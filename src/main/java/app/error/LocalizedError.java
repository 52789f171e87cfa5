/*
 * Collects a cause, an ordered list of message keys with their argument arrays, and a map of
 * extras, and renders the messages as one localized string joined by ": ". The custom readObject
 * and writeObject fix the stream layout: the cause, the message count, each key with its argument
 * count and arguments, then the extras count and key-value pairs. Both methods must change
 * together. messages and arguments are parallel lists, kept the same length by addMessage.
 */
package app.error;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class LocalizedError implements Serializable {
    public Throwable cause;
    public ArrayList messages;
    public ArrayList arguments;
    public HashMap extras;

    public LocalizedError(Throwable cause) {
        this.cause = cause;
        this.messages = new ArrayList();
        this.arguments = new ArrayList();
        this.extras = new HashMap();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        this.cause = (Throwable)stream.readObject();
        int count = stream.readInt();
        // count is used as the initial capacity, so a negative value in the stream throws
        // IllegalArgumentException from ArrayList.
        this.messages = new ArrayList(count);
        this.arguments = new ArrayList(count);

        int i;
        int j;
        Object[] args;
        for(i = 0; i < count; ++i) {
            // An object that is not a MessageKey fails here with ClassCastException.
            this.messages.add((MessageKey)stream.readObject());
            j = stream.readInt();
            args = new Object[j];

            for(int k = 0; k < j; ++k) {
                args[k] = stream.readObject();
            }

            this.arguments.add(args);
        }

        i = stream.readInt();
        this.extras = new HashMap();

        for(j = 0; j < i; ++j) {
            String key = (String)stream.readObject();
            Object value = stream.readObject();
            this.extras.put(key, value);
        }

    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(this.cause);
        int size = this.messages.size();
        stream.writeInt(size);

        for(int i = 0; i < size; ++i) {
            MessageKey key = (MessageKey)this.messages.get(i);
            stream.writeObject(key);
            Object[] args = (Object[])this.arguments.get(i);
            int length = args.length;
            stream.writeInt(length);

            for(int j = 0; j < length; ++j) {
                Object arg = args[j];
                // An argument that is not serializable is replaced by a placeholder string naming
                // its class, so writing does not fail. A null argument is written as null.
                if (arg == null || arg instanceof Serializable) {
                    stream.writeObject(arg);
                } else {
                    stream.writeObject("[Object could not be serialized: " + arg.getClass().getName() + "]");
                }
            }
        }

        stream.writeInt(this.extras.size());
        Iterator iterator = this.extras.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            stream.writeObject(entry.getKey());
            Object value = entry.getValue();
            // Extras values get the same placeholder treatment as arguments, and keys are written
            // as they are and read back as String.
            if (value == null || value instanceof Serializable) {
                stream.writeObject(value);
            } else {
                stream.writeObject("[Object could not be serialized: " + value.getClass().getName() + "]");
            }
        }

    }

    /**
     * Appends the format and its arguments in the same step, so index i in messages always matches
     * index i in arguments.
     */
    public final void addMessage(ErrorFormat format, Object... args) {
        this.messages.add(format);
        this.arguments.add(com.bumptech.glide.DeviceUtils.w(args));
    }

    /**
     * For each message, the pattern comes from the resource bundle when it matches the locale's
     * language, and from the format's defaultPattern otherwise. The formatted pieces are then
     * joined. With no messages the result is an empty string, and messages A and B give "A: B".
     */
    public final String localize(Locale locale) {
        StringBuilder builder = new StringBuilder();
        int size = this.messages.size();
        int count = 0;

        for(int i = 0; i < size; ++i) {
            MessageKey key = (MessageKey)this.messages.get(i);
            Object[] args = (Object[])this.arguments.get(i);
            ErrorFormat format = (ErrorFormat)key;

            String pattern;
            try {
                // The base name is "assets/" plus the ErrorFormat class name with its dots turned
                // into slashes, giving "assets/app/error/ErrorFormat". The bundle is looked up
                // again for each message.
                ResourceBundle bundle = ResourceBundle.getBundle("assets/" + ErrorFormat.class.getName().replaceAll("\\.", "/"), locale);
                // A bundle that fell back to another language is ignored in favour of the default
                // pattern. A missing key makes getString throw MissingResourceException, which the
                // catch below handles the same way.
                if (bundle.getLocale().getLanguage().equals(locale.getLanguage())) {
                    pattern = bundle.getString(format.toString());
                } else {
                    pattern = format.defaultPattern;
                }
            } catch (MissingResourceException e) {
                pattern = format.defaultPattern;
            }

            // {0}, {1} and so on are filled from args, and single quotes in the pattern are escape
            // characters; for example, "Limit {0}" with args [5] gives "Limit 5".
            MessageFormat messageFormat = new MessageFormat(pattern, locale);
            builder.append(messageFormat.format(args));
            ++count;
            // count always equals i + 1, so the separator goes between entries and never after the
            // last one.
            if (count < size) {
                builder.append(": ");
            }
        }

        return builder.toString();
    }
}
