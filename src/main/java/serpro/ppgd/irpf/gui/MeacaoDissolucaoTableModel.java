package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;
import serpro.ppgd.negocio.Informacao;

/**
 * <B>Description:</B> Classe concreta resposável pela geração do modelo para visualização de tabelas.
 */

public final class MeacaoDissolucaoTableModel extends ModeloTabelaBase {
    private static final long serialVersionUID = 1L;

/**
    * Construtor.
    *
    * @param entity. Coleção associada.
    */
    public MeacaoDissolucaoTableModel(ColecaoItemQuadroMeacaoDissolucao entity) {
        super(entity); 
    }
    
    /**
     * Retorna o número de colunas.
     * <p>
     * @see javax.swing.table.TableModel#getColumnCount()
     * @return O número de colunas.
     */
    public final int getColumnCount() {
        // Must match the cases handled in getColumnName and getInformacaoAt.
        return 3; 
    }

    /**
     * Retorna o nome da coluna.
     * <p>
     * @see javax.swing.table.TableModel#getColumnName(int)
     * @param i Índice da coluna.
     * @return Retorna o nome da coluna.
     */
    public final String getColumnName(int i) {
        switch (i) {
        	case 0 : return "Beneficiário";
        	case 1 : return "CPF";
        	case 2 : return "Valor";
        	default : return "";
        }
    }

    /**
     * Retorna o conteúdo da célula de coordenada (row, col).
     * @param row. Linha da célula.
     * @param col. Coluna da célula.
     * @return Retorna o objeto de negócio cujo conteúdo corresponde ao campo.
     */
    public final Informacao getInformacaoAt(int row, int col) {
        Informacao info = null;
        
        // Rows before the last map one-to-one to colecao.itens(). With 2 items, getRowCount is 3:
        // rows 0 and 1 are items and row 2 is the total.
        if (row < (getRowCount() - 1)) {
        	// Linhas usuais...
	        ColecaoItemQuadroMeacaoDissolucao colecao = (ColecaoItemQuadroMeacaoDissolucao)getObjetoNegocio();
	        ItemQuadroMeacaoDissolucao item = colecao.itens().get(row);
	
	        // A column outside 0 to 2 leaves info null.
	        switch (col) {
        	    case 0 : info = item.getTipoBeneficiario(); break;
        	    case 1 : info = item.getCpfBeneficiario(); break;
        	    case 2 : info = item.getValor(); break;
        	}
        } else {
        	// Linha de total...
        	ColecaoItemQuadroMeacaoDissolucao colecao = (ColecaoItemQuadroMeacaoDissolucao)getObjetoNegocio();
        	// The totals row fills only the label and value columns; the CPF column (1) returns
        	// null and renders empty.
        	switch (col) {
	        	case 0 : info = totalLabel; break;
        		case 2 : info = colecao.getTotais(); break;
        	}
        }

        return info;
    }
}
