package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.MesFundosInvestimentos;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Fixed 12x12 grid. Row 0 is January and row 11 is December. Column 0 holds the month panel and
 * columns 1 to 11 hold the month's values.
 */
public final class FundosMensalTableModel extends GridTableModel {

	private static final long serialVersionUID = 1L;
	private FundosInvestimentos fundos;
	private static final String[] MESES = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho",
			"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro" };

	/**
	 * Instancia o modelo para a tabela para o objeto de
	 * negócio
	 * @param objetoNegocio
	 */	
	public FundosMensalTableModel(FundosInvestimentos objetoNegocio){
		super(objetoNegocio);
		fundos = objetoNegocio;
	}


    public int getRowCount() {
        return 12;
    }

    public int getColumnCount() {
        return 12;
    }

    /**
     * Na coluna 0 retorna o painel do m&ecirc;s. Sen&atilde;o, retorna a 
     * informa&ccedil;&atilde;o a ser exibida
     */
    public Object getValueAt(int row, int col) {
        // Column 0 builds a new panel on every call instead of returning an Informacao.
        if(col == 0)
            return createMonthPanel(row);

        return getInformacaoAt(row, col);
    }

    /**
     * Atribui o nome de cada coluna do painel
     * @param col - inteiro com o n&uacute;mero da coluna
     * @return a string com o nome da coluna
     */

    public String getColumnName(int col)
    {
        switch(col)
        {
        case 0:
            return "<html><center>Mês</center></html>";

        case 1:
            return "<html><center>Resultado<br>líquido<br>do mês</center></html>";

        case 2:
            return "<html><center>Resultado<br>negativo<br>até o mês<br>anterior</center></html>";

        case 3:
            return "<html><center>Base de<br>cálculo do<br>imposto</center></html>";

        case 4:
            return "<html><center>Prejuízo a<br>compensar</center></html>";

        case 5:
            return "<html><center>Alíquota do<br>imposto</center></html>";

        case 6:
            return "<html><center>Imposto<br>devido</center></html>";

        case 7:
            return "<html><center>Saldo do<br>imposto<br>retido<br>nos meses<br>anteriores<br>(Lei<br>11.033/2004)</center></html>";

        case 8:
            return "<html><center>Imposto<br>retido<br>no mês<br>(Lei<br>11.033/2004)</center></html>";

        case 9:
            return "<html><center>Imposto a<br>compensar<br>(Lei<br>11.033/2004)</center></html>";

        case 10:
            return "<html><center>Imposto<br>a pagar</center></html>";

        case 11:
            return "<html><center>Imposto<br>pago</center></html>";
        }
        return "";
    }
    
	public Informacao getInformacaoAt(int row, int col) {
		
		MesFundosInvestimentos m;
		
		// Rows outside 0 to 11 return null. Column 0 and unknown columns also return null.
		switch (row) {
		case 0:
			m = fundos.getJan();
			break;
		case 1:
			m = fundos.getFev();
			break;
		case 2:
			m = fundos.getMar();
			break;
		case 3:
			m = fundos.getAbr();
			break;
		case 4:
			m = fundos.getMai();
			break;
		case 5:
			m = fundos.getJun();
			break;
		case 6:
			m = fundos.getJul();
			break;
		case 7:
			m = fundos.getAgo();
			break;
		case 8:
			m = fundos.getSet();
			break;
		case 9:
			m = fundos.getOut();
			break;
		case 10:
			m = fundos.getNov();
			break;
		case 11:
			m = fundos.getDez();
			break;
		default:
			return null;
		}
		
		switch (col) {
		case 1: //Resultado liquido
			return m.getResultLiquidoMes();
		case 2: //Resultado negativo
			return m.getResultNegativoAnterior();
		case 3: //Base de calculo
			return m.getBaseCalcImposto();
		case 4: //Prejuizo a compensar
			return m.getPrejuizoCompensar();
		case 5: //Aliquota
			return m.getAliquotaImposto();
		case 6: //Imposto devido
			return m.getImpostoDevido();
		case 7: //Saldo do imposto retido nos meses anteriores
			return m.getImpostoRetidoMesesAnteriores();
		case 8: //Imposto retido mes
			return m.getImpostoRetidoFonte();
		case 9: //Imposto a compensar
			return m.getImpostoRetidoCompensar();
		case 10: //Imposto a pagar
			return m.getImpostoAPagar();
		case 11: //Imposto pago
			return m.getImpostoPago();		
		default:
			return null;
		}
		
	}
    
    /**
     * Columns 0, 9 and 10 are never editable. Of columns 2 to 7, only column 2 in January can be
     * edited. Columns 1, 8 and 11 (and column 2 in January) are still subject to the departure and
     * estate limits below.
     */
    public boolean isCellEditable(int linha, int coluna)
    {
        if(coluna == 0)
            return false;
        //desativa campo 9 e 10
        if (coluna == 9 || coluna == 10)
            return false;

        //desativa campos 2 a 7, menos o 2.1 para o primeiro mes
        if (coluna > 1 && coluna < 8 && !(coluna == 2 && linha == 0))
        	return false;
        
        //bloqueio se declaracao de saida
        if (GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().isSaida()){
        	
            Saida saida = IRPFFacade.getInstancia().getSaida();
        	// For a departure return, rows after the month of the non-resident date are locked.
        	// For example, month "04" leaves rows 0 to 3 editable and locks rows 4 to 11. With no
        	// date, all 12 months stay open.
        	String ultMesAtivo = "12";
        	if (!saida.getDtCondicaoNaoResidente().isVazio()){
        		ultMesAtivo = saida.getDtCondicaoNaoResidente().getMes();
        	}
        	if (linha > Integer.valueOf(ultMesAtivo).intValue()-1){
        		return false;
        	}
        } else {
        	//bloqueio se espolio e houver data do termo
        	if (GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().isEspolio()){
        		Espolio espolio = IRPFFacade.getInstancia().getEspolio();
        		Data dataTermo = null;
        		// The term date is the judicial decision date when tipoJudicial is SIM, and the
        		// deed's lavratura date when it is NAO. Any other value leaves no date, so no
        		// month is locked.
        		if (espolio.getTipoJudicial().naoFormatado().equals(Logico.SIM)){ 
        			dataTermo = espolio.getDtDecisaoJud();
        		} else if (espolio.getTipoJudicial().naoFormatado().equals(Logico.NAO)){ 
        			dataTermo = espolio.getEscrituracaoPublica().getDataLavratura();
        		}
        		if (dataTermo != null && !dataTermo.isVazio()) {
        			// For example, month "06" leaves rows 0 to 5 (January to June) editable, the
        			// term month included. An empty month locks every row.
        			String mesTermo = dataTermo.getMes();
        			// editavel apenas nos meses anteriores ao do termo
        			return !mesTermo.isEmpty() && (linha<Integer.valueOf(mesTermo).intValue());
        		}
        	}
        }

        return true;
    }

    public void setValueAt(Object value, int row, int col)
    {
    	Informacao info = getInformacaoAt(row, col);
    	// The value is cast to String, so the editor must hand over a String.
    	info.setConteudo((String)value);

    }
    
    /**
     * A coluna 0 traz o painel do m&ecirc;s; as demais, informa&ccedil;&otilde;es
     */
    public Class<?> getColumnClass(int col) {
        return col == 0 ? JPanel.class : Informacao.class;
    }

    /**
     * Painel com o nome do m&ecirc;s exibido na coluna 0
     */
    private JPanel createMonthPanel(int row) {
        JPanel painel = new JPanel(new BorderLayout());
        JLabel rotulo = new JLabel(MESES[row]);
        rotulo.setForeground(new Color(0, 74, 106));
        painel.add(rotulo, BorderLayout.CENTER);
        return painel;
    }

    public ObjetoNegocio getObjetoNegocio(){
    	return fundos;
    }
    
    public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
    	
    	FundosInvestimentos fundosNovo = (FundosInvestimentos)objetoNegocio;
    	
    	if ( this.fundos != null )
    	{
    		// Observers of type JEditValor are detached from the old object first, so editors
    		// bound to it stop following it once it is replaced.
    		this.fundos.removeObservadores( new Class[] { JEditValor.class } );
    	}
    	this.fundos = fundosNovo;
    	
    	// Fired after the swap, so the table rereads every cell from the new object.
    	fireTableDataChanged();
    }

}
