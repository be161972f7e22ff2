package serpro.ppgd.irpf.gui.rendavariavel;

import classes.ModeloColunas;
import classes.CabecalhoTabela;

import java.awt.Color;

import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.ValorTabelaEditor;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.negocio.Informacao;

public final class ModeloFundosInvestTitular extends ValorTabelaEditor {

    private static final long serialVersionUID = 1;

    /**
     * Static, so every instance of this table shares one FundosInvestimentos. It is created on the
     * first criarModelo and reused after that.
     */
    private static FundosInvestimentos fundosInvestimentos = null;

    public ModeloFundosInvestTitular() {

    	((JEditValor)this.getValorEditor().getEditorComponent()).setAceitaNumerosNegativos(true);        

        super.titulosColunas = new String[] {""/* Mes*/, "Resultado líquido do mês",
                "Resultado negativo até o mês anterior",
                "Base de cálculo do imposto",
        		"Prejuízo a compensar",
        		"Alíquota do imposto",
        		"Imposto devido",
        		"Imposto pago"};

        // Twelve names in row order, January first, matching rows 0 to 11 of the model.
        super.meses = new String[] { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho",
                "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro" };

    }

	/**
     * Cria o modelo de tabela que sera usado
     */
    @Override
	protected void initModel() {
    	if (fundosInvestimentos == null)
    		fundosInvestimentos = new FundosInvestimentos();
    	this.setModel(new FundosMensalTableModel(fundosInvestimentos));
    }
    
    /**
     * Liga a tabela aos fundos de investimento informados.
     */
    public void setColecao(FundosInvestimentos fundos) {
        ((FundosMensalTableModel) getModel()).setObjetoNegocio(fundos);
    }

    /**
     * Registra os renderizadores para a tablea
     */
    @Override
	protected void installRenderers() {
        this.setDefaultRenderer(JPanel.class, new PanelCellRenderer());        
        this.setDefaultRenderer(Informacao.class, new InformacaoCellRenderer());
    }    

    /**
     * Acerta o tamanho das colunas
     */
    @Override
	protected void configureColumns() {
        super.configureColumns();
        // Configura o tamanho de cada coluna
        ModeloColunas cm = (ModeloColunas) getColumnModel();
        cm.getColumn(0).setPreferredWidth(30);
        cm.getColumn(1).setPreferredWidth(85);
        cm.getColumn(2).setPreferredWidth(85);
        cm.getColumn(3).setPreferredWidth(85);
        cm.getColumn(4).setPreferredWidth(85);
        cm.getColumn(5).setPreferredWidth(85);
        cm.getColumn(6).setPreferredWidth(85);
        cm.getColumn(7).setPreferredWidth(85);
    }

    /**
     * M&eacute;todo usado para facilitar a navega&ccedil;&atilde;o do usu&aacute;rio atrav&eacute;s das colunas da tabela
     *
     * @param linhaAtual - inteiro com o &iacute;ndice da linha atual
     * @param colunaAtual - inteiro com o &iacute;ndice da coluna atual
     */
    @Override
	public void moveToNextCell(int linhaAtual, int colunaAtual) {
    	
    	// Moving on from column 7 goes to column 1 of the next row. From December it wraps to
    	// January. Note that selectCell takes (column, row) while editCell takes (row,
    	// column).
    	if (colunaAtual == 7 && linhaAtual == 11){
            selectCell(1, 0);
            editCell(0, 1);
    	} else if (colunaAtual == 7) {
            selectCell(1, linhaAtual+1);
            editCell(linhaAtual+1, 1);
        } else {
            selectCell(colunaAtual+1, linhaAtual);
            editCell(linhaAtual, colunaAtual+1);
        }
    }
    
    /*
     * Configura o modelo de colunas e o cabeçalho da tabela
     */
    
    @Override
    protected void initHeader(){
        super.initHeader();
        
        // The column model is replaced after the superclass setup, and the header is built
        // afterwards from this new model. Swapping the order would bind the header to the old
        // model.
        this.setColumnModel(new ModeloColunas());
        
        this.setTableHeader(new CabecalhoTabela(this.getColumnModel()));
        
        Color corTitulo = new Color(0, 74, 106);
        this.getTableHeader().setForeground(corTitulo);
        this.getTableHeader().setFont(FontesUtil.FONTE_TITULO_MENOR);
    }
    
}
