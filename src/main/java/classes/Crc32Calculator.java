/*
 * Computes a 32-bit table-driven checksum over the characters of a string. It returns the result
 * as an unsigned long and keeps a zero-padded ten-digit decimal form, which getCrcText returns
 * afterwards. The constructor fills the 256-entry lookup table that computeCrc indexes, so every
 * instance has a filled table before any computation. computeCrc can continue from a running value
 * held in an AcumuladorChecksum, and writes the new value back only when that value was nonzero. A
 * separate static helper wires a FiltroTabela to TableCommands: multi-interval row selection,
 * Insert and Delete through TableActionKeyListener, double click through TableDoubleClickListener,
 * and a white viewport background.
 */
package classes;

import serpro.ppgd.irpf.gui.FiltroTabela;
import java.awt.Color;
import java.awt.Container;

import javax.swing.JViewport;
import javax.swing.ListSelectionModel;

/**
 * Crc32Calculator calculates the CRC-32 of a text. It also offers a static
 * method to configure the selection and the keyboard and mouse listeners of a
 * FiltroTabela.
 * 
 *  
 */
public class Crc32Calculator {

    /**
     * Atributo usado como tabela para o calculo crc.
     */
    private long crcTable[] = new long[256];

    /**
     * Atributo com o texto CRC obtido.
     */
    private String crcText = new String();

    /**
     * Método estático para configurar a tabela com seleção de linhas em
     * intervalos múltiplos, os listeners de teclado (Inserir e Deletar) e o
     * listener do duplo clique do mouse.
     * 
     * @param table -
     *          FiltroTabela que será configurada
     * @param component -
     *          Os comandos acionados pelas teclas e pelo duplo clique
     */
    public static void configureTable (FiltroTabela table, TableCommands component) {
        // Disables column selection so selection works by rows; TableDoubleClickListener calls
        // onDoubleClick only when getSelectedRowCount is above zero.
        table.setColumnSelectionAllowed(false);
        // Multiple interval mode lets the user pick several separate row ranges, so the
        // TableCommands actions may see more than one selected row.
        table.setSelectionMode (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Listeners teclas de inserir e deletar
        table.addKeyListener(new TableActionKeyListener(component));

        // Listener do duplo clique do mouse
        table.addMouseListener(new TableDoubleClickListener(table, component));

        // Define a cor de fundo como Branco
        Container aux = table.getParent();
        // The parent is a JViewport only once the table sits inside a scroll pane. If this runs
        // before that, the background step is skipped silently, so call configureTable after the
        // table is placed in its scroll pane.
        if (aux instanceof JViewport) {
            aux.setBackground(Color.white);
        }
    }

    /**
     * Each instance fills its own 256-entry lookup table here. computeCrc indexes it by the low
     * byte of the running register XORed with the next character, so all 256 slots must be set
     * before any computation.
     */
    public Crc32Calculator (){
        // Literals with the L suffix are long constants. Those without it are int literals, and
        // where their top bit is set Java sign-extends them, so those slots hold negative longs
        // whose upper 32 bits are all ones. The masking in computeCrc and the final adjustment
        // still bring the result into the unsigned 32-bit range.
        crcTable[0]= 0x00000000L;
        crcTable[1]= 0x77073096L;
        crcTable[2]= 0xEE0E612C;
        crcTable[3]= 0x990951BA;
        crcTable[4]= 0x076DC419L;
        crcTable[5]= 0x706AF48FL;
        crcTable[6]= 0xE963A535;
        crcTable[7]= 0x9E6495A3;
        crcTable[8]= 0x0EDB8832L;
        crcTable[9]= 0x79DCB8A4L;
        crcTable[10]= 0xE0D5E91E;
        crcTable[11]= 0x97D2D988;
        crcTable[12]= 0x09B64C2BL;
        crcTable[13]= 0x7EB17CBDL;
        crcTable[14]= 0xE7B82D07;
        crcTable[15]= 0x90BF1D91;
        crcTable[16]= 0x1DB71064L;
        crcTable[17]= 0x6AB020F2L;
        crcTable[18]= 0xF3B97148;
        crcTable[19]= 0x84BE41DE;
        crcTable[20]= 0x1ADAD47DL;
        crcTable[21]= 0x6DDDE4EBL;
        crcTable[22]= 0xF4D4B551;
        crcTable[23]= 0x83D385C7;
        crcTable[24]= 0x136C9856L;
        crcTable[25]= 0x646BA8C0L;
        crcTable[26]= 0xFD62F97A;
        crcTable[27]= 0x8A65C9EC;
        crcTable[28]= 0x14015C4FL;
        crcTable[29]= 0x63066CD9L;
        crcTable[30]= 0xFA0F3D63;
        crcTable[31]= 0x8D080DF5;
        crcTable[32]= 0x3B6E20C8L;
        crcTable[33]= 0x4C69105EL;
        crcTable[34]= 0xD56041E4;
        crcTable[35]= 0xA2677172;
        crcTable[36]= 0x3C03E4D1L;
        crcTable[37]= 0x4B04D447L;
        crcTable[38]= 0xD20D85FD;
        crcTable[39]= 0xA50AB56B;
        crcTable[40]= 0x35B5A8FAL;
        crcTable[41]= 0x42B2986CL;
        crcTable[42]= 0xDBBBC9D6;
        crcTable[43]= 0xACBCF940;
        crcTable[44]= 0x32D86CE3L;
        crcTable[45]= 0x45DF5C75L;
        crcTable[46]= 0xDCD60DCF;
        crcTable[47]= 0xABD13D59;
        crcTable[48]= 0x26D930ACL;
        crcTable[49]= 0x51DE003AL;
        crcTable[50]= 0xC8D75180;
        crcTable[51]= 0xBFD06116;
        crcTable[52]= 0x21B4F4B5L;
        crcTable[53]= 0x56B3C423L;
        crcTable[54]= 0xCFBA9599;
        crcTable[55]= 0xB8BDA50F;
        crcTable[56]= 0x2802B89EL;
        crcTable[57]= 0x5F058808L;
        crcTable[58]= 0xC60CD9B2;
        crcTable[59]= 0xB10BE924;
        crcTable[60]= 0x2F6F7C87L;
        crcTable[61]= 0x58684C11L;
        crcTable[62]= 0xC1611DAB;
        crcTable[63]= 0xB6662D3D;
        crcTable[64]= 0x76DC4190L;
        crcTable[65]= 0x01DB7106L;
        crcTable[66]= 0x98D220BC;
        crcTable[67]= 0xEFD5102A;
        crcTable[68]= 0x71B18589L;
        crcTable[69]= 0x06B6B51FL;
        crcTable[70]= 0x9FBFE4A5;
        crcTable[71]= 0xE8B8D433;
        crcTable[72]= 0x7807C9A2L;
        crcTable[73]= 0x0F00F934L;
        crcTable[74]= 0x9609A88E;
        crcTable[75]= 0xE10E9818;
        crcTable[76]= 0x7F6A0DBBL;
        crcTable[77]= 0x086D3D2DL;
        crcTable[78]= 0x91646C97;
        crcTable[79]= 0xE6635C01;
        crcTable[80]= 0x6B6B51F4L;
        crcTable[81]= 0x1C6C6162L;
        crcTable[82]= 0x856530D8;
        crcTable[83]= 0xF262004E;
        crcTable[84]= 0x6C0695EDL;
        crcTable[85]= 0x1B01A57BL;
        crcTable[86]= 0x8208F4C1;
        crcTable[87]= 0xF50FC457;
        crcTable[88]= 0x65B0D9C6L;
        crcTable[89]= 0x12B7E950L;
        crcTable[90]= 0x8BBEB8EA;
        crcTable[91]= 0xFCB9887C;
        crcTable[92]= 0x62DD1DDFL;
        crcTable[93]= 0x15DA2D49L;
        crcTable[94]= 0x8CD37CF3;
        crcTable[95]= 0xFBD44C65;
        crcTable[96]= 0x4DB26158L;
        crcTable[97]= 0x3AB551CEL;
        crcTable[98]= 0xA3BC0074;
        crcTable[99]= 0xD4BB30E2;
        crcTable[100]= 0x4ADFA541L;
        crcTable[101]= 0x3DD895D7L;
        crcTable[102]= 0xA4D1C46D;
        crcTable[103]= 0xD3D6F4FB;
        crcTable[104]= 0x4369E96AL;
        crcTable[105]= 0x346ED9FCL;
        crcTable[106]= 0xAD678846;
        crcTable[107]= 0xDA60B8D0;
        crcTable[108]= 0x44042D73L;
        crcTable[109]= 0x33031DE5L;
        crcTable[110]= 0xAA0A4C5F;
        crcTable[111]= 0xDD0D7CC9;
        crcTable[112]= 0x5005713CL;
        crcTable[113]= 0x270241AAL;
        crcTable[114]= 0xBE0B1010;
        crcTable[115]= 0xC90C2086;
        crcTable[116]= 0x5768B525L;
        crcTable[117]= 0x206F85B3L;
        crcTable[118]= 0xB966D409;
        crcTable[119]= 0xCE61E49F;
        crcTable[120]= 0x5EDEF90EL;
        crcTable[121]= 0x29D9C998L;
        crcTable[122]= 0xB0D09822;
        crcTable[123]= 0xC7D7A8B4;
        crcTable[124]= 0x59B33D17L;
        crcTable[125]= 0x2EB40D81L;
        crcTable[126]= 0xB7BD5C3B;
        crcTable[127]= 0xC0BA6CAD;
        crcTable[128]= 0xEDB88320;
        crcTable[129]= 0x9ABFB3B6;
        crcTable[130]= 0x03B6E20CL;
        crcTable[131]= 0x74B1D29AL;
        crcTable[132]= 0xEAD54739;
        crcTable[133]= 0x9DD277AF;
        crcTable[134]= 0x04DB2615L;
        crcTable[135]= 0x73DC1683L;
        crcTable[136]= 0xE3630B12;
        crcTable[137]= 0x94643B84;
        crcTable[138]= 0x0D6D6A3EL;
        crcTable[139]= 0x7A6A5AA8L;
        crcTable[140]= 0xE40ECF0B;
        crcTable[141]= 0x9309FF9D;
        crcTable[142]= 0x0A00AE27L;
        crcTable[143]= 0x7D079EB1L;
        crcTable[144]= 0xF00F9344;
        crcTable[145]= 0x8708A3D2;
        crcTable[146]= 0x1E01F268L;
        crcTable[147]= 0x6906C2FEL;
        crcTable[148]= 0xF762575D;
        crcTable[149]= 0x806567CB;
        crcTable[150]= 0x196C3671L;
        crcTable[151]= 0x6E6B06E7L;
        crcTable[152]= 0xFED41B76;
        crcTable[153]= 0x89D32BE0;
        crcTable[154]= 0x10DA7A5AL;
        crcTable[155]= 0x67DD4ACCL;
        crcTable[156]= 0xF9B9DF6F;
        crcTable[157]= 0x8EBEEFF9;
        crcTable[158]= 0x17B7BE43L;
        crcTable[159]= 0x60B08ED5L;
        crcTable[160]= 0xD6D6A3E8;
        crcTable[161]= 0xA1D1937E;
        crcTable[162]= 0x38D8C2C4L;
        crcTable[163]= 0x4FDFF252L;
        crcTable[164]= 0xD1BB67F1;
        crcTable[165]= 0xA6BC5767;
        crcTable[166]= 0x3FB506DDL;
        crcTable[167]= 0x48B2364BL;
        crcTable[168]= 0xD80D2BDA;
        crcTable[169]= 0xAF0A1B4C;
        crcTable[170]= 0x36034AF6L;
        crcTable[171]= 0x41047A60L;
        crcTable[172]= 0xDF60EFC3;
        crcTable[173]= 0xA867DF55;
        crcTable[174]= 0x316E8EEFL;
        crcTable[175]= 0x4669BE79L;
        crcTable[176]= 0xCB61B38C;
        crcTable[177]= 0xBC66831A;
        crcTable[178]= 0x256FD2A0L;
        crcTable[179]= 0x5268E236L;
        crcTable[180]= 0xCC0C7795;
        crcTable[181]= 0xBB0B4703;
        crcTable[182]= 0x220216B9L;
        crcTable[183]= 0x5505262FL;
        crcTable[184]= 0xC5BA3BBE;
        crcTable[185]= 0xB2BD0B28;
        crcTable[186]= 0x2BB45A92L;
        crcTable[187]= 0x5CB36A04L;
        crcTable[188]= 0xC2D7FFA7;
        crcTable[189]= 0xB5D0CF31;
        crcTable[190]= 0x2CD99E8BL;
        crcTable[191]= 0x5BDEAE1DL;
        crcTable[192]= 0x9B64C2B0;
        crcTable[193]= 0xEC63F226;
        crcTable[194]= 0x756AA39CL;
        crcTable[195]= 0x026D930AL;
        crcTable[196]= 0x9C0906A9;
        crcTable[197]= 0xEB0E363F;
        crcTable[198]= 0x72076785L;
        crcTable[199]= 0x05005713L;
        crcTable[200]= 0x95BF4A82;
        crcTable[201]= 0xE2B87A14;
        crcTable[202]= 0x7BB12BAEL;
        crcTable[203]= 0x0CB61B38L;
        crcTable[204]= 0x92D28E9B;
        crcTable[205]= 0xE5D5BE0D;
        crcTable[206]= 0x7CDCEFB7L;
        crcTable[207]= 0x0BDBDF21L;
        crcTable[208]= 0x86D3D2D4;
        crcTable[209]= 0xF1D4E242;
        crcTable[210]= 0x68DDB3F8L;
        crcTable[211]= 0x1FDA836EL;
        crcTable[212]= 0x81BE16CD;
        crcTable[213]= 0xF6B9265B;
        crcTable[214]= 0x6FB077E1L;
        crcTable[215]= 0x18B74777L;
        crcTable[216]= 0x88085AE6;
        crcTable[217]= 0xFF0F6A70;
        crcTable[218]= 0x66063BCAL;
        crcTable[219]= 0x11010B5CL;
        crcTable[220]= 0x8F659EFF;
        crcTable[221]= 0xF862AE69;
        crcTable[222]= 0x616BFFD3L;
        crcTable[223]= 0x166CCF45L;
        crcTable[224]= 0xA00AE278;
        crcTable[225]= 0xD70DD2EE;
        crcTable[226]= 0x4E048354L;
        crcTable[227]= 0x3903B3C2L;
        crcTable[228]= 0xA7672661;
        crcTable[229]= 0xD06016F7;
        crcTable[230]= 0x4969474DL;
        crcTable[231]= 0x3E6E77DBL;
        crcTable[232]= 0xAED16A4A;
        crcTable[233]= 0xD9D65ADC;
        crcTable[234]= 0x40DF0B66L;
        crcTable[235]= 0x37D83BF0L;
        crcTable[236]= 0xA9BCAE53;
        crcTable[237]= 0xDEBB9EC5;
        crcTable[238]= 0x47B2CF7FL;
        crcTable[239]= 0x30B5FFE9L;
        crcTable[240]= 0xBDBDF21C;
        crcTable[241]= 0xCABAC28A;
        crcTable[242]= 0x53B39330L;
        crcTable[243]= 0x24B4A3A6L;
        crcTable[244]= 0xBAD03605;
        crcTable[245]= 0xCDD70693;
        crcTable[246]= 0x54DE5729L;
        crcTable[247]= 0x23D967BFL;
        crcTable[248]= 0xB3667A2E;
        crcTable[249]= 0xC4614AB8;
        crcTable[250]= 0x5D681B02L;
        crcTable[251]= 0x2A6F2B94L;
        crcTable[252]= 0xB40BBE37;
        crcTable[253]= 0xC30C8EA1;
        crcTable[254]= 0x5A05DF1BL;
        crcTable[255]= 0x2D02EF8DL;
    }
 
    /**
     * Retorna o valor do atributo crcText calculado.
     * 
     * @return crcText -- O valor do CRC calculado em formato String.
     */
    public String getCrcText (){
        // Holds the ten-digit text from the most recent computeCrc call on this instance. It is an
        // empty string before any call, and after a call whose len is zero or less.
        return crcText;
    }

    /**
     * Método que define o algorítmo para calcular o CRC.
     * 
     * @param buf -- A String de entrada.
     * @param len -- O tamanho da String de entrada a ser calculada.
     * @param crc -- Acumulador de checksum.
     * @return O valor do CRC calculado.
     */
    public long computeCrc (String buf, int len, AcumuladorChecksum crc){

        // Running register; between steps only its low 32 bits matter. It may be a negative long
        // because of sign-extended table entries or the complemented accumulator value.
        long local_crc;
        String newcrcText = new String();

        // A non-positive length clears crcText and returns 0 without reading buf or touching the
        // accumulator, so neither buf nor crc is used in this case.
        if (len <= 0) {
            crcText = "";
            return 0;
        }

        // A zero accumulator starts a fresh checksum from all ones; a nonzero one resumes by
        // undoing the final complement that was applied when it was stored.
        if (crc.getValue() == 0) {
            local_crc = 0xFFFFFFFFL;
        }else {
            local_crc = ~crc.getValue();
        }

        // An empty buf with a positive len skips the loop, so the result is the complement of the
        // starting register. For example, a zero accumulator gives the complement of 0xFFFFFFFF,
        // which is 0, and the text "0000000000".
        if((buf.length() > 0) && (len > 0)) {
            // Only the first len characters are processed. len must not exceed buf.length(),
            // otherwise charAt throws StringIndexOutOfBoundsException.
            for (int i=0; i<len; i++) {

                // Only the low 8 bits of each char take part, so a character above 0xFF
                // contributes just its low byte; the masked value is always a valid index from 0
                // to 255.
                long crcaux = (local_crc ^ buf.charAt(i)) & 0xFF;
                // Shifts the register right by one byte and masks it to 24 bits. This drops any
                // sign-extended upper bits before the XOR with the table entry.
                local_crc = (((local_crc >> 8) & 0xFFFFFFL ) ^ crcTable[(int)crcaux]);
            }

            // Checks the accumulator value as it was on entry. It is written back only when it was
            // nonzero, so an accumulator holding zero still holds zero after the call.
            if (crc.getValue() !=0) {
                crc.setValue(~local_crc);

                // The complement can be a negative long; adding 2^32 stores it as its unsigned
                // 32-bit value, so -1 becomes 4294967295.
                if (crc.getValue() < 0) {
                    crc.setValue(0x100000000L + crc.getValue());
                }
            }
        }

        // Applies the final complement; a negative result is then lifted by 2^32 into 0 to
        // 4294967295, matching what is stored in the accumulator.
        local_crc = ~local_crc;
        if (local_crc  < 0) {
            local_crc = 0x100000000L + local_crc;
        }

        // Ten zeros are enough padding because the largest possible result, 4294967295, has ten
        // decimal digits, so the computed pad length is never negative.
        String valor = new String("0000000000");

        newcrcText = Long.toString(local_crc);

        // Number of leading zeros needed. For a result of 12345 the text has 5 digits, so tam is 5
        // and crcText becomes "0000012345".
        long tam = 10 - newcrcText.length();
        if (tam==0) {
            // A ten-digit result is used as is, with no padding.
            crcText=newcrcText;
        } else {
            crcText = new StringBuffer()
                              .append(valor.substring(0, ((int)tam)))
                              .append(newcrcText)
                              .toString();
        }

        // Returns the unsigned value, the same number crcText shows in padded decimal form.
        return local_crc;
    } // computeCrc.
} // End Crc32Calculator.
