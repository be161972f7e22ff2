package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ItemQuadroOutrosRendimentos;
import serpro.ppgd.negocio.Informacao;

/**
 * <B>Description:</B> Classe concreta resposável pela geração do modelo para visualização de tabelas.
 */

public final class OutrosRendimentosTableModel extends ModeloTabelaBase {
    private static final long serialVersionUID = 1L;

/**
    * Construtor.
    *
    * @param entity. Coleção associada.
    */
    public OutrosRendimentosTableModel(ColecaoItemQuadroOutrosRendimentos entity) {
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
        return 6; 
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
        	// These multi-line HTML titles make AutoHeightTableHeader taller, since its height
        	// follows the tallest header cell.
        	case 2 : return "<html><center>CPF/CNPJ da<br>Fonte<br>Pagadora</center></html>";
        	case 3 : return "<html><center>Nome da<br>Fonte<br>Pagadora</center></html>";
        	case 4 : return "Descrição";
        	case 5 : return "Valor";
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
        
        // Rows before the last map one-to-one to colecao.itens(). With 3 items, getRowCount is 4:
        // rows 0 to 2 are items and row 3 is the total.
        if (row < (getRowCount() - 1)) {
        	// Linhas usuais...
	        ColecaoItemQuadroOutrosRendimentos colecao = (ColecaoItemQuadroOutrosRendimentos)getObjetoNegocio();
	        ItemQuadroOutrosRendimentos item = colecao.itens().get(row);
	
	        // A column outside 0 to 5 leaves info null.
	        switch (col) {
        	    case 0 : info = (Informacao)item.getTipoBeneficiario(); break;
        	    case 1 : info = (Informacao)item.getCpfBeneficiario(); break;
        	    case 2 : info = (Informacao)item.getCnpjEmpresa(); break;
        	    case 3 : info = item.getNomeFonte(); break;
        	    case 4 : info = item.getDescricaoRendimento(); break;
        	    case 5 : info = item.getValor(); break;
        	}
        } else {
        	// Linha de total...
        	ColecaoItemQuadroOutrosRendimentos colecao = (ColecaoItemQuadroOutrosRendimentos)getObjetoNegocio();
        	// The totals row fills only column 0 with the label and column 5 with the totals;
        	// columns 1 to 4 return null and render empty.
        	switch (col) {
	        	case 0 : info = totalLabel; break;
	        	case 5 : info = colecao.getTotais(); break;
        	}
        }

        return info;
    }
}
