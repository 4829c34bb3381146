/*
 * Rewrites every zip entry of the resource apk into a sibling file, patching ids in place inside
 * each entry's bytes. resources.arsc goes through table, pack, type and value, and compiled XML
 * goes through xml and value; both reach swap(), which maps type 1 and type 3 onto each other. The
 * patch changes only values and never sizes, so every chunk offset and length stays valid. After
 * the apk is replaced, the hex literals in each R.java under the given folder are swapped the same
 * way. swap() undoes itself, so every id has to be rewritten exactly once.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step: swaps the app package's resource types 0x01 and 0x03 in a resource apk made by aapt1
 * and in the R.java files it generated. aapt1 insists that attr is type 0x01, while the committed R
 * files give anim 0x7f01 and attr 0x7f03; res/values/public.xml therefore pins attr to 0x7f01xxxx
 * and anim to 0x7f03xxxx, and this step turns both around everywhere an id occurs.
 * Usage: java tools/SwapTypes.java RESOURCE_APK R_JAVA_DIR
 */
public class SwapTypes {
    /**
     * Chunk type codes of the Android binary resource format, compared against the little-endian
     * shorts at each chunk start.
     */
    static final int STRING_POOL = 0x0001, TABLE = 0x0002, XML = 0x0003, XML_START_ELEMENT = 0x0102,
            XML_RESOURCE_MAP = 0x0180, PACKAGE = 0x0200, TYPE = 0x0201, TYPE_SPEC = 0x0202;
    /**
     * NO_ENTRY is -1 as an int, which is what getInt returns for an absent entry's offset.
     */
    static final int FLAG_COMPLEX = 0x0001, NO_ENTRY = 0xFFFFFFFF;

    public static void main(String[] args) throws IOException {
        Path apk = Path.of(args[0]);
        // The output goes to a separate file because the input ZipFile stays open while entries
        // are written.
        Path out = Path.of(args[0] + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : java.util.Collections.list(in.entries())) {
                byte[] data;
                try (InputStream s = in.getInputStream(e)) {
                    data = s.readAllBytes();
                }
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    table(b);
                } else if (data.length > 8 && b.getShort(0) == XML && b.getShort(2) == 8) {
                    xml(b);
                }
                // A fresh entry carries only the name and method, so the writer works out the
                // sizes of deflated entries itself.
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // ZipOutputStream requires size, compressed size and CRC before a STORED entry is
                // written.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                zip.putNextEntry(n);
                zip.write(data);
                zip.closeEntry();
            }
        }
        Files.move(out, apk, StandardCopyOption.REPLACE_EXISTING);
        List<Path> rFiles = new ArrayList<>();
        try (Stream<Path> s = Files.walk(Path.of(args[1]))) {
            s.filter(p -> p.getFileName().toString().equals("R.java")).forEach(rFiles::add);
        }
        // Only the type byte is matched, in a single pass, so a literal turned into 0x7f03 is not
        // turned back. For example, 0x7f010004 becomes 0x7f030004.
        Pattern literal = Pattern.compile("0x7f0([13])");
        for (Path p : rFiles) {
            Matcher m = literal.matcher(Files.readString(p));
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                m.appendReplacement(sb, m.group(1).equals("1") ? "0x7f03" : "0x7f01");
            }
            m.appendTail(sb);
            Files.writeString(p, sb.toString());
        }
    }

    /** A resource id of the app package of type 1 or 3 turns into the other one. */
    static int swap(int id) {
        // Worked case: 0x7f030012 has top byte 0x7f and type 3. The mask 0xff00ffff clears the
        // type byte and 4-3 puts 1 there, giving 0x7f010012. Ids of other packages pass through
        // unchanged.
        int type = (id >>> 16) & 0xff;
        if ((id >>> 24) == 0x7f && (type == 1 || type == 3)) {
            return (id & 0xff00ffff) | ((4 - type) << 16);
        }
        return id;
    }

    static void swapAt(ByteBuffer b, int pos) {
        b.putInt(pos, swap(b.getInt(pos)));
    }

    /** A Res_value at pos: size (2), res0 (1), dataType (1), data (4). */
    static void value(ByteBuffer b, int pos) {
        // The byte at pos+3 is dataType. Only the reference kinds hold an id in their data word.
        int dataType = b.get(pos + 3) & 0xff;
        // reference, attribute, dynamic reference, dynamic attribute
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            swapAt(b, pos + 4);
        }
    }

    static void table(ByteBuffer b) {
        // The table header size is at offset 2 and the total size at offset 4; chunks are visited
        // by adding each chunk's own size field.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.getInt(4)) {
            if (b.getShort(pos) == PACKAGE) {
                pack(b, pos);
            }
            pos += b.getInt(pos + 4);
        }
    }

    static void pack(ByteBuffer b, int start) {
        int end = start + b.getInt(start + 4);
        // The word 268 bytes into the package chunk is read as the offset of the type-name string
        // pool.
        int typeStrings = start + b.getInt(start + 268);
        // the type names: index 0 is type 1, index 2 is type 3
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Only the pool's offset entries trade places; the name bytes stay where they are.
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 8));
        b.putInt(offsets + 8, first);
        int pos = start + (b.getShort(start + 2) & 0xffff);
        while (pos < end) {
            int chunk = b.getShort(pos) & 0xffff;
            if (chunk == TYPE_SPEC || chunk == TYPE) {
                // TYPE_SPEC and TYPE chunks both keep their type id in the byte at pos+8, and 4-id
                // maps 1 to 3 and 3 to 1.
                int id = b.get(pos + 8) & 0xff;
                if (id == 1 || id == 3) {
                    b.put(pos + 8, (byte) (4 - id));
                }
            }
            if (chunk == TYPE) {
                type(b, pos);
            }
            pos += b.getInt(pos + 4);
        }
    }

    static void type(ByteBuffer b, int start) {
        // The entry count is at 12 and the entries start at 16, and the per-entry offset table
        // follows the chunk header directly.
        int count = b.getInt(start + 12);
        int entries = start + b.getInt(start + 16);
        int offsets = start + (b.getShort(start + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
            int offset = b.getInt(offsets + 4 * i);
            if (offset == NO_ENTRY) {
                continue;
            }
            int entry = entries + offset;
            // Each entry begins with its own header size, and the value or map data sits right
            // after that header.
            int size = b.getShort(entry) & 0xffff;
            if ((b.getShort(entry + 2) & FLAG_COMPLEX) != 0) {
                // ResTable_map_entry: parent, count, then maps of name and Res_value
                swapAt(b, entry + 8);
                int maps = b.getInt(entry + 12);
                for (int m = 0; m < maps; m++) {
                    // Each map is 12 bytes: a 4-byte name id followed by an 8-byte Res_value.
                    int map = entry + size + 12 * m;
                    swapAt(b, map);
                    value(b, map + 4);
                }
            } else {
                value(b, entry + size);
            }
        }
    }

    static void xml(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff;
        int end = b.getInt(4);
        while (pos < end) {
            int chunk = b.getShort(pos) & 0xffff;
            int headerSize = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            if (chunk == XML_RESOURCE_MAP) {
                // The resource map is a run of 4-byte attribute ids filling the rest of the chunk
                // after its header.
                for (int i = pos + headerSize; i < pos + size; i += 4) {
                    swapAt(b, i);
                }
            } else if (chunk == XML_START_ELEMENT) {
                int ext = pos + headerSize;
                // Attribute start, size and count are read at offsets 8, 10 and 12 of the
                // extension that follows the node header.
                int attributeStart = b.getShort(ext + 8) & 0xffff;
                int attributeSize = b.getShort(ext + 10) & 0xffff;
                int attributeCount = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attributeCount; i++) {
                    // ns, name, rawValue, then the typed Res_value
                    value(b, ext + attributeStart + i * attributeSize + 12);
                }
            }
            // Every chunk is skipped by its declared size, including the chunks this tool leaves
            // untouched.
            pos += size;
        }
    }
}
