/*
 * Orders table rows, each a Map of String fields, using the sort keys currently set on the panel's
 * tabelaDeclaracoes sorter. It walks those keys in order and uses the first key that has column 1
 * to 4 and an order other than UNSORTED. For that key it compares the matching field without
 * regard to case, and multiplies the result by DarfArquivoService.fatorOrdem for the key's order.
 * Later keys are not consulted, even when the fields are equal. If no key qualifies, the rows
 * compare as equal.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.DarfArquivoService;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableRowSorter;

final class ImprimirRelacaoDeclaracoesRowComparator implements Comparator {
    private PainelImprimirRelacaoDeclaracoes panel;

    ImprimirRelacaoDeclaracoesRowComparator(PainelImprimirRelacaoDeclaracoes declaracoes) {
        this.panel = declaracoes;
    }

    @Override
    public final int compare(Object primeiro, Object segundo) {
        Map linhaA = (Map) primeiro;
        Map linhaB = (Map) segundo;
        Map linhaC = linhaA;
        // The sort keys are read again on every comparison, so a change to the sorter's keys
        // affects the next sort.
        Iterator iterador = ((TableRowSorter) this.panel.tabelaDeclaracoes.getRowSorter()).getSortKeys().iterator();
        RowSorter.SortKey chave1;
        SortOrder ordemNome;

        // Columns map to fields as follows: 1 to declaracaoretificadora, 2 to tipodeclaracaoAES, 3
        // to cpf, 4 to nome. Any other column is skipped. Example: for keys [column 0 ASCENDING,
        // column 3 DESCENDING], column 0 is passed over and the cpf values decide, multiplied by
        // fatorOrdem(DESCENDING).
        do {
            if (!iterador.hasNext()) {
                return 0;
            }
            SortOrder ordem;
            if ((chave1 = (RowSorter.SortKey) iterador.next()).getColumn() == 1 && (ordem = chave1.getSortOrder()) != SortOrder.UNSORTED) {
                // Each row map must hold a non-null String under the compared field, because the
                // value is cast and compareToIgnoreCase is called on the first row's value.
                return ((String) linhaC.get("declaracaoretificadora")).compareToIgnoreCase((String) linhaB.get("declaracaoretificadora")) * DarfArquivoService.fatorOrdem(ordem);
            }

            SortOrder ordem1;
            if (chave1.getColumn() == 2 && (ordem1 = chave1.getSortOrder()) != SortOrder.UNSORTED) {
                return ((String) linhaC.get("tipodeclaracaoAES")).compareToIgnoreCase((String) linhaB.get("tipodeclaracaoAES")) * DarfArquivoService.fatorOrdem(ordem1);
            }

            SortOrder ordem2;
            if (chave1.getColumn() == 3 && (ordem2 = chave1.getSortOrder()) != SortOrder.UNSORTED) {
                return ((String) linhaC.get("cpf")).compareToIgnoreCase((String) linhaB.get("cpf")) * DarfArquivoService.fatorOrdem(ordem2);
            }
        }
        while (chave1.getColumn() != 4 || (ordemNome = chave1.getSortOrder()) == SortOrder.UNSORTED);

        // Reached only when the loop ends on a column-4 key whose order is set, so ordemNome is
        // always assigned here.
        return ((String) linhaC.get("nome")).compareToIgnoreCase((String) linhaB.get("nome")) * DarfArquivoService.fatorOrdem(ordemNome);
    }
}
